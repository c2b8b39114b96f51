// Stand-in for the phone's native text editor API, which MicroEmulator lacks.
package com.nokia.mid.ui;

public interface TextEditorListener
{
    void inputAction(TextEditor textEditor, int actions);
}
