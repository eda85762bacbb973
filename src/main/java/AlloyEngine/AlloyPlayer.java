/*
 * The player: a position and size, a movement direction, and one animation for each direction.
 * Folder paths are collected first, from the constructor for IDLE and from the setters for the
 * other directions. setAnimations then loads all of them, and it must run before render. The
 * scenario calls move with the frame delta, reads the rectangle, and may roll the position back
 * through setPosition. render draws the animation for the direction chosen by the last move.
 */
package AlloyEngine;

import Resources.Enums.PlayerMovementDirection;

import java.util.EnumMap;
import java.util.Map;

import org.newdawn.slick.Animation;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

/**
 * The player: moved by the arrow keys, with one animation for each movement direction.
 */
public class AlloyPlayer
{
    // Pixels per millisecond while an arrow key is held.
    private static final float SPEED = 0.2f;
    /**
     * When true, move keeps the player inside the limits it is given, and the scenario demands a
     * positive map size.
     */
    private final boolean mapLimits;
    private final int width;
    private final int heigth;
    private final int avgDuration;
    private float x;
    private float y;
    /**
     * setAnimations needs a path for every direction. One left unset stays null here, and new
     * File(null) throws a NullPointerException.
     */
    private final Map<PlayerMovementDirection, String> paths = new EnumMap<>(PlayerMovementDirection.class);
    private final Map<PlayerMovementDirection, Animation> animations = new EnumMap<>(PlayerMovementDirection.class);
    /**
     * Starts as IDLE so that render works before the first move.
     */
    private PlayerMovementDirection direction = PlayerMovementDirection.IDLE;

    public AlloyPlayer(boolean mapLimits, int width, int heigth, int x, int y, String imagePath, int avgDuration)
    {
        this.mapLimits = mapLimits;
        this.width = width;
        this.heigth = heigth;
        this.x = x;
        this.y = y;
        this.avgDuration = avgDuration;
        paths.put(PlayerMovementDirection.IDLE, imagePath);
    }

    public void setLeftPath(String path)
    {
        paths.put(PlayerMovementDirection.LEFT, path);
    }

    public void setRightPath(String path)
    {
        paths.put(PlayerMovementDirection.RIGHT, path);
    }

    public void setUpPath(String path)
    {
        paths.put(PlayerMovementDirection.UP, path);
    }

    public void setDownPath(String path)
    {
        paths.put(PlayerMovementDirection.DOWN, path);
    }

    /**
     * Loads the five folders, each frame shown avgDuration ms.
     */
    public void setAnimations() throws SlickException
    {
        // A failure part way through the loop leaves the directions loaded before it in the map.
        for(PlayerMovementDirection d : PlayerMovementDirection.values())
        {
            animations.put(d, AlloyObject.loadAnimation(paths.get(d), avgDuration));
        }
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    boolean hasMapLimits()
    {
        return mapLimits;
    }

    Rectangle getRectangle()
    {
        // A new rectangle on each call, so changing it does not move the player.
        return new Rectangle(x, y, width, heigth);
    }

    void setPosition(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Moves by the held arrow keys; with map limits, stays inside limitWidth x limitHeigth.
     */
    void move(int delta, Input input, int limitWidth, int limitHeigth)
    {
        // With a 16 ms frame the step is 0.2 * 16 = 3.2 pixels, so 10 frames to the right take x
        // from 100 to 132.
        float step = SPEED * delta;
        // Reset on every call, so the player shows IDLE when no key is held. Checks that come
        // later win: holding RIGHT and UP gives UP, and holding LEFT and RIGHT cancels on x but
        // shows RIGHT.
        direction = PlayerMovementDirection.IDLE;
        if(input.isKeyDown(Input.KEY_LEFT))
        {
            x -= step;
            direction = PlayerMovementDirection.LEFT;
        }
        if(input.isKeyDown(Input.KEY_RIGHT))
        {
            x += step;
            direction = PlayerMovementDirection.RIGHT;
        }
        if(input.isKeyDown(Input.KEY_UP))
        {
            y -= step;
            direction = PlayerMovementDirection.UP;
        }
        if(input.isKeyDown(Input.KEY_DOWN))
        {
            y += step;
            direction = PlayerMovementDirection.DOWN;
        }
        if(mapLimits)
        {
            // For an 800-pixel map and a 32-pixel player, x is kept within 0 to 768. The y axis
            // works the same way.
            x = Math.max(0, Math.min(x, limitWidth - width));
            y = Math.max(0, Math.min(y, limitHeigth - heigth));
        }
    }

    void render(Graphics g, boolean debugMode)
    {
        // Relies on setAnimations having filled the map for every direction.
        animations.get(direction).draw(x, y, width, heigth);
        if(debugMode)
        {
            // The debug outline is the same rectangle the scenario tests for collision.
            g.draw(getRectangle());
        }
    }
}
