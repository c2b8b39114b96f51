/*
 * Callback that receives the editor and its action flags each time a native text editor reports an
 * input action.
 */
package unnamed;

public interface InputActionListener
{
    void onInputAction(NativeTextEditor textEditor, int action);
}
