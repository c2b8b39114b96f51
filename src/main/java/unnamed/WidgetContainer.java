/*
 * Keeps children in the order they were added and builds paint, layout and input on that list.
 * paint draws the optional Painter and the widget's own style, then shifts the origin by this
 * widget's x and y so that each child's parent-relative position lands correctly, and shifts it
 * back afterwards. Keys go to every focusable child. The pointer goes to the topmost child that
 * was under the press, which then keeps getting drags until the release.
 */
package unnamed;

import java.util.Vector;

/**
 * A widget that holds others: it paints them over its background and hands them the keys (the
 * focusable ones) and the pointer (the one under it when pressed).
 */
public class WidgetContainer extends Widget
{
    private final Vector children = new Vector();
    private FixedLayout layout;
    private Painter background;
    /**
     * The child picked on press; only it receives the drags and the release, and it stays null
     * when the press hit no child.
     */
    private Widget pointerTarget;


    public void addChild(Widget child)
    {
        children.addElement(child);
        // Once parent is set, the child's absolute position, and so its contains test, includes
        // this container's offset.
        child.parent = this;
    }

    public final void removeChild(Widget child)
    {
        children.removeElement(child);
        child.parent = null;
    }

    /**
     * Makes the widget the one child, or leaves none for null.
     */
    public final void setContent(Widget content)
    {
        // Takes children from the end so that each removeChild finds its element at the last
        // index, and every child removed gets its parent cleared.
        while (!children.isEmpty())
        {
            removeChild((Widget)children.lastElement());
        }

        if (content != null)
        {
            addChild(content);
        }
    }

    public final void setLayout(FixedLayout layout)
    {
        this.layout = layout;
    }

    public final void setBackground(Painter background)
    {
        this.background = background;
    }

    public void doLayout()
    {
        if (layout != null)
        {
            // Runs before the recursion, so any size or place this layout gives a child container
            // is already in effect when that container lays out its own children.
            layout.layout(this);
        }

        for (int i = 0; i < children.size(); i++)
        {
            if (children.elementAt(i) instanceof WidgetContainer)
            {
                ((WidgetContainer)children.elementAt(i)).doLayout();
            }
        }
    }

    public void paint(GraphicsContext g)
    {
        if (background != null)
        {
            background.paint(g, this);
        }

        super.paint(g);
        // Nested containers stack these shifts, so a grandchild is drawn at the sum of the
        // offsets; the matching negative translate leaves g as the caller gave it.
        g.translate(getX(), getY());

        for (int i = 0; i < children.size(); i++)
        {
            ((Widget)children.elementAt(i)).paint(g);
        }

        g.translate(-getX(), -getY());
    }

    public void onKeyPressed(int gameAction)
    {
        // Every focusable child gets the key, not just one of them; a focusable child container
        // passes it on to its own focusable children.
        for (int i = 0; i < children.size(); i++)
        {
            Widget child = (Widget)children.elementAt(i);

            if (child.isFocusable())
            {
                child.onKeyPressed(gameAction);
            }
        }
    }

    public void onKeyReleased(int gameAction)
    {
        for (int i = 0; i < children.size(); i++)
        {
            Widget child = (Widget)children.elementAt(i);

            if (child.isFocusable())
            {
                child.onKeyReleased(gameAction);
            }
        }
    }

    public void onPointerPressed(int x, int y)
    {
        pointerTarget = null;

        // Walks from the last-added child, which is painted last and so on top, and stops at the
        // first hit; the points are canvas coordinates, as contains expects.
        for (int i = children.size() - 1; i >= 0 && pointerTarget == null; i--)
        {
            if (((Widget)children.elementAt(i)).contains(x, y))
            {
                pointerTarget = (Widget)children.elementAt(i);
                pointerTarget.onPointerPressed(x, y);
            }
        }
    }

    public void onPointerDragged(int x, int y)
    {
        if (pointerTarget != null)
        {
            pointerTarget.onPointerDragged(x, y);
        }
    }

    public void onPointerReleased(int x, int y)
    {
        if (pointerTarget != null)
        {
            pointerTarget.onPointerReleased(x, y);
            // Once this is cleared, drags go nowhere until the next press picks a new target.
            pointerTarget = null;
        }
    }
}
