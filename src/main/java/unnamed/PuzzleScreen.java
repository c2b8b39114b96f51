/*
 * Runs the sliding puzzle: it keeps a list of PuzzlePhoto objects, shows one at a time inside a
 * frame image, and forwards pointer events and the four direction keys to the current photo. The
 * constructor derives the static tileSize and frameOffset from Settings.puzzleSize, adds three
 * bundled photos, and then either restores the saved game or shows the first photo. showPhoto
 * resets the TileSelector, unloads the previous photo, loads the new one, resets the move counter
 * and starts a ShowPhotoThread. saveState and restoreState write and read the same int sequence:
 * photo index, tile column and row pairs, the empty tile, then the counter value.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;

public final class PuzzleScreen extends Widget
{
    /**
     * A third of the puzzle size, rounded up: 200 gives 67, so three tiles span 201. The field is
     * static, so the most recently built screen sets it for all code that reads it.
     */
    public static int tileSize;
    /**
     * Margin from the frame edge to the puzzle on each side: a 220 wide frame with a puzzle size
     * of 200 gives 10.
     */
    public static int frameOffset;
    private MainScreen host;
    private Vector photos;
    private PuzzlePhoto currentPhoto;
    private Bitmap frameImage;
    private TileSelector selector;


    public PuzzleScreen(MainScreen host)
    {
        this.host = host;
        frameImage = Resources.loadImage("puzzle_frame.png");
        getBackgroundStyle().setColor(0);
        getBorderStyle().setColor(0);

        tileSize = (int)Math.ceil(Settings.puzzleSize / 3.0F);
        frameOffset = (frameImage.getWidth() - Settings.puzzleSize) / 2;

        selector = new TileSelector(this);

        photos = new Vector();
        photos.addElement(new PuzzlePhoto(this, "jlo.png"));
        photos.addElement(new PuzzlePhoto(this, "beyonce.png"));
        photos.addElement(new PuzzlePhoto(this, "rihanna.png"));

        // A successful restore sets currentPhoto directly. Otherwise the first bundled photo is
        // shown.
        if (!restoreState())
        {
            showPhoto((PuzzlePhoto)photos.firstElement());
        }
    }


    /**
     * A null image skips straight to the refresh. Any other image is center-cropped or stretched
     * to the puzzle size, then added to the end of the list and shown.
     */
    public final void addPhoto(Bitmap image)
    {
        if (image != null)
        {
            int destSize = Settings.puzzleSize;
            int actualWidth = image.getWidth();
            int actualHeight = image.getHeight();

            // With a puzzle size of 200, a 320 by 240 image is cut at (60, 20). A 150 by 300 image
            // is too narrow on one side, so it is resized to 200 by 200.
            if (actualWidth >= destSize && actualHeight >= destSize)
            {
                // Cut a square of the puzzle size from the center.
                image = image.getRegion((actualWidth - destSize) / 2, (actualHeight - destSize) / 2, destSize, destSize, false);
            }
            else
            {
                image = image.resize(destSize, destSize);
            }

            PuzzlePhoto newPhoto = new PuzzlePhoto(this, image);
            photos.addElement(newPhoto);
            showPhoto(newPhoto);
        }
        
        // These calls run even for a null image, so the counter and the host are refreshed either
        // way.
        host.getCounterView().refresh();
        host.refresh();
    }

    /**
     * The old photo is unloaded before the new one loads. A disposable old photo is also removed
     * from the list, which shifts the indexes of the photos after it.
     */
    private void showPhoto(final PuzzlePhoto photo)
    {
        selector.reset();

        photo.setActive(true);

        if (currentPhoto != null)
        {
            currentPhoto.unload();

            if (currentPhoto.isDisposable())
            {
                photos.removeElement(currentPhoto);
            }
        }

        photo.load();
        currentPhoto = photo;
        host.getCounterView().reset();

        new ShowPhotoThread(this).start();
    }

    public final void paint(GraphicsContext g)
    {
        g.drawImage(frameImage, getX(), getY());
        currentPhoto.paint(g);
    }

    public final void onPointerPressed(int x, int y)
    {
        // Coordinates are made relative to this widget before they reach the photo. A release
        // carries no position.
        currentPhoto.pointerPressed(x - getAbsoluteX(), y - getAbsoluteY());
    }

    public final void onPointerDragged(int x, int y)
    {
        currentPhoto.pointerDragged(x - getAbsoluteX(), y - getAbsoluteY());
    }

    public final void onPointerReleased(int x, int y)
    {
        currentPhoto.pointerReleased();
    }

    /**
     * The game actions UP, LEFT, RIGHT and DOWN move the tiles; other codes are ignored.
     */
    public final void onKeyPressed(int keyCode)
    {
        switch (keyCode)
        {
            case Canvas.UP:
            {
                currentPhoto.move(Direction.UP);
                break;
            }
            case Canvas.LEFT:
            {
                currentPhoto.move(Direction.LEFT);
                break;
            }
            case Canvas.RIGHT:
            {
                currentPhoto.move(Direction.RIGHT);
                break;
            }
            case Canvas.DOWN:
            {
                currentPhoto.move(Direction.DOWN);
                break;
            }
        }
    }

    /**
     * Wraps to the first photo after the last one. If currentPhoto is not in the list, indexOf
     * gives -1, so the first photo is shown.
     */
    public final void nextPhoto()
    {
        int index = photos.indexOf(currentPhoto);
        index++;

        if (index >= photos.size())
            index = 0;

        showPhoto((PuzzlePhoto)photos.elementAt(index));
    }

    public final void onSelect()
    {
        host.refresh();
        currentPhoto.start();
    }

    public final void onSkip()
    {
        host.refresh();
        nextPhoto();
    }



    public final void saveState()
    {
        try
        {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(outputStream);

            // Index of the current photo. A photo no longer in the list writes -1, which
            // restoreState rejects.
            output.writeInt(photos.indexOf(currentPhoto));

            Tile[][] grid = currentPhoto.getTiles();

            // The row loop is outside and the column loop inside, indexing grid[x][y].
            // restoreState reads the pairs back in this order into position y * 3 + x.
            for (int y = 0; y < grid.length; y++)
            {
                for (int x = 0; x < grid[0].length; x++)
                {
                    output.writeInt(grid[x][y].getColumn());
                    output.writeInt(grid[x][y].getRow());
                }
            }

            output.writeInt(currentPhoto.getEmptyTile().getColumn());
            output.writeInt(currentPhoto.getEmptyTile().getRow());
            output.writeInt(host.getCounterView().getValue());

            // All values are stored together as one byte array. An IOException is only printed.
            GameSaveStore.save(outputStream.toByteArray());
            outputStream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public final PuzzlePhoto getCurrentPhoto()
    {
        return currentPhoto;
    }

    public final MainScreen getHost()
    {
        return host;
    }

    public final TileSelector getSelector()
    {
        return selector;
    }

    protected final Dimension getPreferredSize()
    {
        // The puzzle plus the frame margin on both sides, for example 200 + 2 * 10 = 220 on each
        // side.
        return new Dimension(Settings.puzzleSize + (frameOffset << 1), Settings.puzzleSize + (frameOffset << 1));
    }


    /**
     * Returns false when nothing is stored, the photo is gone or a read fails. Expects exactly 9 column and row pairs
     * for a 3 by 3 grid.
     */
    private boolean restoreState()
    {
        final byte[] data = GameSaveStore.load();

        if (data == null)
            return false;

        try
        {
            DataInputStream input = new DataInputStream(new ByteArrayInputStream(data));

            // A stored index outside the photo list (a camera photo, not kept) restores nothing.
            int index = input.readInt();

            if (index < 0 || index >= photos.size())
            {
                return false;
            }

            PuzzlePhoto photo = (PuzzlePhoto)photos.elementAt(index);
            // Position y * 3 + x flattens the grid row by row, so the tile at column 1, row 2
            // lands at index 7.
            int columns[] = new int[9];
            int rows[] = new int[9];

            for (int y = 0; y < 3; y++)
            {
                for (int x = 0; x < 3; x++)
                {
                    final int pos = y * 3 + x;
                    columns[pos] = input.readInt();
                    rows[pos] = input.readInt();
                }
            }

            // The read order must match saveState: tiles, then the empty tile, then the counter.
            photo.setTiles(columns, rows);

            photo.setEmptyTile(input.readInt(), input.readInt());
            host.getCounterView().setValue(input.readInt());
            currentPhoto = photo;

            input.close();
            return true;
        }
        catch (IOException e)
        {
            // A short or unreadable record is printed and reported as false, so the constructor
            // falls back to the first photo.
            e.printStackTrace();
        }

        return false;
    }
}
