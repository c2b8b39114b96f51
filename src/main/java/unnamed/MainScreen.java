/*
 * Places the puzzle in the middle of the canvas with the move counter under it, and sends each
 * main menu item to the puzzle, the camera, a dialog or the MIDlet. A dialog is added as a child
 * on top, and Back replaces the menu while it is open. The puzzle cannot take focus while a dialog
 * is open, and pointer presses outside the dialog are dropped. show is called after every dialog
 * change, because the canvas only takes a new menu in show.
 */
package unnamed;

/**
 * The puzzle with the move counter under it, and the main menu. Help and Info show over the
 * puzzle and take the keys and the pointer until Back closes them.
 */
public final class MainScreen extends WidgetContainer implements CommandHandler
{
    private final PuzzleMIDlet midlet;
    private final MainCanvas canvas;
    private final CounterView counterView;
    private final PuzzleScreen puzzleScreen;
    /**
     * Non-null only while Help or Info is open. It decides which menu show offers.
     */
    private Widget dialog;
    private final MenuItem startItem = new MenuItem("Start", 1);
    private final MenuItem skipItem = new MenuItem("Skip", 2);
    private final MenuItem cameraItem = new MenuItem("Camera", 3);
    private final MenuItem helpItem = new MenuItem("Help", 4);
    private final MenuItem infoItem = new MenuItem("Info", 5);
    private final MenuItem exitItem = new MenuItem("Exit", 6);
    /**
     * Back has the same priority as Start, but the two are never offered together.
     */
    private final MenuItem backItem = new MenuItem("Back", 1);


    MainScreen(PuzzleMIDlet midlet, MainCanvas canvas)
    {
        this.midlet = midlet;
        this.canvas = canvas;
        setBackground(new BackgroundPainter(canvas));
        setLayout(new FixedLayout(canvas.getWidth(), canvas.getHeight()));
        counterView = new CounterView(this);
        puzzleScreen = new PuzzleScreen(this);
        puzzleScreen.setX((canvas.getWidth() - puzzleScreen.getWidth()) / 2);
        // The counter starts at the left edge of the picture inside the puzzle's frame, and sits
        // right under the puzzle.
        counterView.setX(puzzleScreen.getX() + PuzzleScreen.frameOffset);
        counterView.setY(puzzleScreen.getHeight());
        addChild(puzzleScreen);
        addChild(counterView);
    }


    final void show()
    {
        if (dialog == null)
        {
            canvas.show(this, new MenuItem[] {startItem, skipItem, cameraItem, helpItem, infoItem, exitItem});
        }
        else
        {
            canvas.show(this, new MenuItem[] {backItem});
        }
    }

    private void showDialog(Widget dialog)
    {
        this.dialog = dialog;
        // The puzzle loses focus when a dialog opens and gets it back when showDialog(null) closes
        // it.
        puzzleScreen.setFocusable(dialog == null);

        if (dialog != null)
        {
            // The dialog is centred. For example, a 200 wide dialog on a 240 wide canvas sits at x
            // = (240 - 200) / 2 = 20.
            dialog.setX((canvas.getWidth() - dialog.getWidth()) / 2);
            dialog.setY((canvas.getHeight() - dialog.getHeight()) / 2);
            addChild(dialog);
        }

        show();
    }

    public final void onEvent(CommandEvent evt)
    {
        Object item = evt.getSource();

        if (item == startItem)
        {
            puzzleScreen.onSelect();
        }
        else if (item == skipItem)
        {
            puzzleScreen.onSkip();
        }
        else if (item == cameraItem)
        {
            // Each Camera choice builds a new camera screen, which later calls show on this screen
            // to come back.
            new CameraScreen(this, canvas).show();
        }
        else if (item == helpItem)
        {
            showDialog(new HelpScreen());
        }
        else if (item == infoItem)
        {
            showDialog(new InfoScreen(this));
        }
        else if (item == backItem)
        {
            // The dialog is removed while the field still holds it, since showDialog(null) clears
            // the field.
            removeChild(dialog);
            showDialog(null);
        }
        else if (item == exitItem)
        {
            midlet.exit();
        }
    }

    public final void onPointerPressed(int x, int y)
    {
        // With a dialog open, only presses inside it reach the children, so the puzzle under it
        // cannot be touched.
        if (dialog == null || dialog.contains(x, y))
        {
            super.onPointerPressed(x, y);
        }
    }

    public final CounterView getCounterView()
    {
        return counterView;
    }

    public final PuzzleScreen getPuzzleScreen()
    {
        return puzzleScreen;
    }

    public final PuzzleMIDlet getMidlet()
    {
        return midlet;
    }

    public final void refresh()
    {
        canvas.repaint();
    }
}
