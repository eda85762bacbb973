/*
 * An object placed in the scenario. Its animation is loaded from a folder of frame images when the
 * object is built, and any load failure becomes an ObjectException. With collision on, it gets a
 * fixed collision area from setCollision, and the scenario reads and writes its in-collision flag
 * each update. loadAnimation is shared with AlloyPlayer, which uses it to build its own
 * animations.
 */
package AlloyEngine;

import Resources.Exceptions.ObjectException;

import java.io.File;
import java.util.Arrays;

import org.newdawn.slick.Animation;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Shape;

/**
 * An object of the scenario, drawn at x,y scaled to width x heigth. With collision it is solid.
 */
public class AlloyObject
{
    private final boolean collision;
    private final int width;
    private final int heigth;
    private final int x;
    private final int y;
    private final Animation animation;
    /**
     * Null until setCollision is called, and fixed from then on.
     */
    private Shape collisionArea;
    private boolean isInCollision;

    public AlloyObject(boolean collision, int width, int heigth, int x, int y, String imagePath, int avgDuration) throws ObjectException
    {
        this.collision = collision;
        this.width = width;
        this.heigth = heigth;
        this.x = x;
        this.y = y;
        try
        {
            animation = loadAnimation(imagePath, avgDuration);
        }
        catch(SlickException | RuntimeException e)
        {
            // Slick load errors and runtime errors are both reported as one ObjectException naming
            // the folder, with the cause's message.
            throw new ObjectException("Frames not loaded from "+imagePath+": "+e.getMessage());
        }
    }

    /**
     * Each image of the folder, in name order, is one frame shown avgDuration ms.
     */
    static Animation loadAnimation(String folder, int avgDuration) throws SlickException
    {
        // listFiles gives null for a path that is not a folder or cannot be read; that case gets
        // the same exception as an empty folder.
        File[] frames = new File(folder).listFiles();
        if(frames == null || frames.length == 0)
        {
            throw new SlickException("No frames in folder: "+folder);
        }
        // File order is lexicographic by path, so 10.png comes before 2.png. Frames need names
        // that sort in play order, such as 02.png before 10.png.
        Arrays.sort(frames);
        Animation animation = new Animation();
        for(File frame : frames)
        {
            // Every file in the folder is read as an image, so a single non-image file makes the
            // whole load fail.
            animation.addFrame(new Image(frame.getPath()), avgDuration);
        }
        return animation;
    }

    public boolean hasCollision()
    {
        return collision;
    }

    /**
     * Builds the area from this object's own position and size. Without this call, an object with
     * collision never blocks the player.
     */
    public void setCollision(AlloySimpleColision simpleColision)
    {
        // The object does not move, so its area is made once.
        collisionArea = simpleColision.getArea(x, y, width, heigth);
    }

    public boolean isIsInCollision()
    {
        return isInCollision;
    }

    void setIsInCollision(boolean isInCollision)
    {
        this.isInCollision = isInCollision;
    }

    Shape getCollisionArea()
    {
        return collisionArea;
    }

    void render(Graphics g, boolean debugMode)
    {
        animation.draw(x, y, width, heigth);
        // In debug mode the outline is drawn only for objects that have collision.
        if(debugMode && collision)
        {
            g.draw(getCollisionArea());
        }
    }
}
