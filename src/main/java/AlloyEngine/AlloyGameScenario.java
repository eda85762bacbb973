/*
 * Holds one level: its map size, debug flag, background, music, player and objects, and runs them
 * each frame. renderScenario draws whatever is set. updateScenario moves the player, then tests
 * the player's rectangle against every object that has collision. It also sets each object's
 * in-collision flag, and if any object is hit it puts the player back where it started that frame.
 * Setters may be called in any order. updateScenario throws when the player has map limits but the
 * map size is not positive.
 */
package AlloyEngine;

import AlloyEngine.Exceptions.MapLimitsNotDefinedException;
import AlloyEngine.Exceptions.MusicNotSetException;

import java.util.ArrayList;
import java.util.List;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Music;
import org.newdawn.slick.geom.Rectangle;
import org.newdawn.slick.geom.Shape;

/**
 * A level on the engine: background, music, objects and player, updated and drawn each frame.
 */
public class AlloyGameScenario
{
    /**
     * Map size in pixels, passed to the player as its movement limits on each update.
     */
    private int width;
    private int heigth;
    private boolean debugMode;
    private Image background;
    private Music music;
    private AlloyPlayer player;
    // In the order added, so callers can match them by index.
    private final List<AlloyObject> objects = new ArrayList<>();

    public void setWidth(int width)
    {
        this.width = width;
    }

    public void setHeigth(int heigth)
    {
        this.heigth = heigth;
    }

    public void setDebugMode(boolean debugMode)
    {
        this.debugMode = debugMode;
    }

    public void setBackground(Image background)
    {
        this.background = background;
    }

    public void setMusic(Music music)
    {
        this.music = music;
    }

    public void startMusic() throws MusicNotSetException
    {
        if(music == null)
        {
            throw new MusicNotSetException("Music not set");
        }
        music.loop();
    }

    public void setPlayer(AlloyPlayer player)
    {
        this.player = player;
    }

    public AlloyPlayer getPlayer()
    {
        return player;
    }

    public void addObject(AlloyObject object)
    {
        objects.add(object);
    }

    public List<AlloyObject> getObjects()
    {
        return objects;
    }

    /**
     * Background, objects, then the player; what is not set is skipped.
     */
    public void renderScenario(Graphics g)
    {
        if(background != null)
        {
            background.draw(0, 0);
        }
        for(AlloyObject o : objects)
        {
            o.render(g, debugMode);
        }
        if(player != null)
        {
            player.render(g, debugMode);
        }
    }

    /**
     * Moves the player; objects with collision are solid and marked while the player runs into them.
     */
    public void updateScenario(int delta, GameContainer container) throws MapLimitsNotDefinedException
    {
        if(player == null)
        {
            return;
        }
        // Checked before moving. With a width of 0 the clamp in AlloyPlayer.move would give max(0,
        // min(x, 0 - 32)) = 0 for a 32-pixel player, pinning it at the left edge instead of
        // reporting the error.
        if(player.hasMapLimits() && (width <= 0 || heigth <= 0))
        {
            throw new MapLimitsNotDefinedException("Map limits not defined");
        }
        // Saved so that a blocked move can be undone on both axes at once.
        float oldX = player.getX();
        float oldY = player.getY();
        player.move(delta, container.getInput(), width, heigth);

        Rectangle rectangle = player.getRectangle();
        boolean blocked = false;
        for(AlloyObject o : objects)
        {
            // Objects without collision, and objects whose setCollision was never called, get a
            // null area and so are never in collision.
            Shape area = o.hasCollision() ? o.getCollisionArea() : null;
            // contains covers a player rectangle lying wholly inside the area, where no outlines
            // cross.
            o.setIsInCollision(area != null && (area.intersects(rectangle) || area.contains(rectangle)));
            // The loop does not stop at the first hit, so every object's flag is refreshed each
            // frame, including objects later in the list.
            blocked |= o.isIsInCollision();
        }
        if(blocked)
        {
            // The whole step is reverted, so a diagonal move into a wall stops completely rather
            // than sliding along it.
            player.setPosition(oldX, oldY);
        }
    }
}
