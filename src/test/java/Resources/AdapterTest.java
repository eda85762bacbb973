/*
 * Runs the example recipe through Adapter in a Slick container that the tests step themselves. A
 * single Stepper is created by the first test and reused by later ones, which attach a new Adapter
 * to it. Each test builds a fresh recipe, may alter it, then steps 16 ms frames with one held
 * arrow key standing in for the keyboard. It checks screen pixels, player position, object flags,
 * playing music, and the text captured from stdout and stderr. Streams are captured before each
 * test and restored after it.
 */
package Resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import Example.Animation;
import Example.CollisionRectangle;
import Example.Container;
import Example.ExampleGame;
import Example.GameObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Color;
import org.newdawn.slick.Input;
import org.newdawn.slick.Music;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.openal.SoundStore;

/**
 * Runs the example recipe through Adapter and LevelAdapter, stepping the frames itself.
 */
public class AdapterTest
{
    // Steps the game frame by frame, with a held arrow key in place of the keyboard.
    static class Stepper extends AppGameContainer
    {
        /**
         * -1 matches no key, so it means nothing is held.
         */
        int heldKey = -1;

        Stepper(Adapter adapter) throws SlickException
        {
            super(adapter, 800, 600, false);
            // Keeps destroy from exiting the JVM, so the test run can finish.
            setForceExit(false);
            // Frames are rendered even when the window lacks focus.
            setAlwaysRender(true);
            // Creates the display and initialises the game without entering Slick's own loop.
            setup();
            // Replaces the container's input after setup, so isKeyDown reports only heldKey. The
            // 600 matches the window height.
            input = new Input(600)
            {
                @Override
                public boolean isKeyDown(int key)
                {
                    return key == heldKey;
                }
            };
        }

        void step(int frames, int key) throws SlickException
        {
            heldKey = key;
            for(int i = 0; i < frames; i++)
            {
                // Each frame lasts 16 ms, so 10 frames are 160 ms of game time.
                updateAndRender(16);
            }
        }

        void setGame(Adapter adapter) throws SlickException
        {
            // Reuses the open display and initialises the new Adapter on it, so one window serves
            // every test.
            game = adapter;
            adapter.init(this);
        }

        int pixel(int x, int y)
        {
            Color c = getGraphics().getPixel(x, y);
            // Packs the colour as 0xRRGGBB and drops alpha. For example, red 192 with no green or
            // blue gives 0xc00000.
            return c.getRed() << 16 | c.getGreen() << 8 | c.getBlue();
        }
    }

    /**
     * Shared across tests and created by the first start call.
     */
    private static Stepper gc;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private final PrintStream stderr = System.err;
    private Container recipe;
    private Adapter adapter;

    @Before
    public void recipe() throws Exception
    {
        // A fresh recipe per test, so one test's changes do not leak into the next.
        recipe = ExampleGame.recipe();
        // Output is captured as UTF-8 so that tests can search the engine's messages.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setErr(new PrintStream(err, true, "UTF-8"));
    }

    @After
    public void restore()
    {
        System.setOut(stdout);
        System.setErr(stderr);
    }

    @AfterClass
    public static void close()
    {
        gc.destroy();
    }

    private void start() throws SlickException
    {
        adapter = new Adapter(recipe.getName(), recipe);
        // The first test builds the container, and later tests attach their Adapter to it.
        if(gc == null)
        {
            gc = new Stepper(adapter);
        }
        else
        {
            gc.setGame(adapter);
        }
    }

    private GamePlayerContract player()
    {
        // Level 0 is the first level added, the one with id 1.
        return recipe.getLevel(0).getPlayer();
    }

    private GameObjectContract object(int index)
    {
        return recipe.getLevel(0).getScenario().getGameObject(index);
    }

    // The music Slick is playing or last played.
    private static Music music() throws Exception
    {
        // Reads Music's private static field by reflection.
        Field current = Music.class.getDeclaredField("currentMusic");
        current.setAccessible(true);
        return (Music) current.get(null);
    }

    @Test
    public void startShowsLevelOneWithItsArtAndMusic() throws Exception
    {
        start();
        gc.step(2, -1);
        assertEquals(1, adapter.getCurrentStateID());
        // Sample points: the background at 700,550, the wall at 430,300 (inside 400..464 by
        // 250..378), and the flower at 220,120 (inside 200..248 by 100..148).
        assertEquals(0x2e6b2e, gc.pixel(700, 550));
        assertEquals(0xc00000, gc.pixel(430, 300));
        assertEquals(0xffff00, gc.pixel(220, 120));
        assertTrue(SoundStore.get().isMusicPlaying());
    }

    @Test
    public void arrowKeysMoveThePlayerInsideTheMap() throws Exception
    {
        start();
        gc.step(10, Input.KEY_RIGHT);
        // 10 frames of 16 ms move the player from 100 to 132, with a tolerance of 1.
        assertEquals(132, player().getX(), 1);
        // 140,300 lies inside the player's box of 132..164 by 284..316.
        assertEquals(0xff00ff, gc.pixel(140, 300));
        // 100 frames would move 320 pixels up, more than the 284 available, so the limits hold y
        // at 0.
        gc.step(100, Input.KEY_UP);
        assertEquals(0, player().getY());
        gc.step(2, -1);
        int idle = gc.pixel(140, 16);
        // Either of two idle frame colours is accepted, because the frame shown depends on
        // animation timing.
        assertTrue(idle == 0x3060ff || idle == 0x90b0ff);
    }

    @Test
    public void theWallStopsThePlayerAndIsFlagged() throws Exception
    {
        // A stone with collision on the wall's face, after it in the list: both are hit at once.
        GameObject stone = new GameObject("stone", 404, 284, 32, 32);
        stone.setAnimation(new Animation(ExampleGame.ART+"wall", 200));
        stone.setCollision(true);
        stone.setCollision(new CollisionRectangle(404, 284, 32, 32));
        recipe.getLevel(0).getScenario().addGameObject(stone);
        start();
        // 150 frames would move the player 480 pixels, well past the wall, so the block is what
        // stops it.
        gc.step(150, Input.KEY_RIGHT);
        assertTrue(object(2).getIsColliding());
        // The player's right edge stays left of the collision area's edge at 404.
        assertTrue(player().getX() + 32 < 404);
        assertTrue(object(0).getIsColliding());
        assertFalse(object(1).getIsColliding());
        // The collision message is printed to stdout.
        assertTrue(out.toString("UTF-8").contains("Colisão!"));
    }

    @Test
    public void keyTwoFadesToLevelTwo() throws Exception
    {
        start();
        gc.step(1, -1);
        Music first = music();
        // No level has id 9: the key does nothing.
        adapter.keyReleased(Input.KEY_9, '9');
        adapter.keyReleased(Input.KEY_2, '2');
        // 80 frames give 1280 ms for the fade to finish.
        gc.step(80, -1);
        assertEquals(2, adapter.getCurrentStateID());
        assertNotSame(first, music());
        assertTrue(music().playing());
        // Level 2 is in debug mode: the wall's collision area is outlined in white.
        boolean outlined = false;
        // x 600..608 covers the level 2 wall's left edge at 600 plus its padding of 4; y 160 lies
        // within the wall's 100..228.
        for(int x = 600; x <= 608; x++)
        {
            outlined |= gc.pixel(x, 160) == 0xffffff;
        }
        assertTrue(outlined);
    }

    @Test
    public void faultyRecipeIsReportedAndStillRuns() throws Exception
    {
        GameScenarioContract scenario = recipe.getLevel(0).getScenario();
        scenario.setBackgroundImage(null);
        scenario.setBackgroundMusic(null);
        // Width 0 with a map-limited player is expected to produce the map-limits error below.
        scenario.setWidth(0);
        // Objects whose frames can't be loaded: a missing folder, an image that is no image.
        File bad = Files.createTempDirectory("frames").toFile();
        // A file named as a PNG that holds plain text.
        Files.write(new File(bad, "0.png").toPath(), "not an image".getBytes());
        for(String folder : new String[] {"no/such/folder", bad.getPath()})
        {
            GameObject ghost = new GameObject("ghost", 0, 0, 32, 32);
            ghost.setAnimation(new Animation(folder, 100));
            scenario.addGameObject(ghost);
        }
        // Level 2 is left without a player.
        recipe.getLevel(1).setPlayer(null);
        start();
        gc.step(5, Input.KEY_RIGHT);
        // The wall still loads and is drawn despite the other faults.
        assertEquals(0xc00000, gc.pixel(430, 300));
        // updateScenario throws before moving, so x stays at 100 after 5 frames with RIGHT held.
        assertEquals(100, player().getX());
        String errors = err.toString("UTF-8");
        assertTrue(errors, errors.contains("Background image not set"));
        assertTrue(errors.contains("Background music not set"));
        assertTrue(errors.contains("Erro na inicialização dos objetos de jogos/colisão"));
        // The broken objects are reported one by one; the object list itself is not reported as
        // null.
        assertFalse(errors.contains("Os objetos do mapa são nulos!"));
        assertTrue(errors.contains("Player is not set or is incorrect"));
        assertTrue(errors.contains("Limits do mapa não definidos"));
    }
}
