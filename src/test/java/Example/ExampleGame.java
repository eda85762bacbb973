/*
 * Builds the example game as a Container of two levels and hands it to Adapter.StartGame. Both
 * levels share a layout of background, music, a wall with collision, a flower without collision,
 * and a map-limited player. They differ in id, debug mode, and the wall's position. AdapterTest
 * uses recipe as its fixture.
 */
package Example;

import Resources.Adapter;
import Resources.Enums.PlayerMovementDirection;
import Resources.Exceptions.DuplicateLevelsId;
import Resources.Exceptions.ObjectException;

/**
 * An example game: the recipe of two levels, run by Adapter.
 * Run: mvn exec:java [-Dexec.args="width heigth"]
 */
public class ExampleGame
{
    /**
     * Paths are relative to the working directory, so the game must be run from the project root.
     */
    public static final String ART = "src/test/resources/Example/";

    public static Container recipe() throws DuplicateLevelsId, ObjectException
    {
        Container game = new Container();
        game.setName("Alloy example");
        // Level 1 runs without debug, with the wall at 400,250. Level 2 runs in debug, with the
        // wall at 600,100.
        game.addNewLevel(level(1, false, 400, 250));
        game.addNewLevel(level(2, true, 600, 100));
        return game;
    }

    /**
     * A level: its background and music, a wall with collision at wallX,wallY, a flower without
     * and the player.
     */
    static Level level(int id, boolean debug, int wallX, int wallY) throws ObjectException
    {
        Scenario scenario = new Scenario();
        scenario.setID(id);
        scenario.setName("Level "+id);
        scenario.setWidth(800);
        scenario.setHeigth(600);
        scenario.setBackgroundImage(ART+"level"+id+".png");
        scenario.setBackgroundMusic(ART+"level"+id+".ogg");

        GameObject wall = new GameObject("wall", wallX, wallY, 64, 128);
        wall.setAnimation(new Animation(ART+"wall", 200));
        // Two separate setCollision overloads: this one sets the flag, and the one below attaches
        // the shape. The wall needs both.
        wall.setCollision(true);
        // The shape covers the same 64 x 128 box as the wall, inset by the paddings of 4 and
        // rounded with a radius of 8.
        CollisionRectangle shape = new CollisionRectangle(wallX, wallY, 64, 128);
        shape.setRadius(8);
        shape.setPaddingX(4);
        shape.setPaddingY(4);
        wall.setCollision(shape);
        // The shape also goes into the scenario's separate collision map.
        scenario.colisionMapping().addObject(shape);
        scenario.addGameObject(wall);

        GameObject flower = new GameObject("flower", 200, 100, 48, 48);
        flower.setAnimation(new Animation(ART+"flower", 200));
        scenario.addGameObject(flower);

        // The player is 32 x 32, placed at 100,284.
        Player player = new Player("player", 100, 284, 32, 32);
        player.setMapLimits(true);
        for(PlayerMovementDirection d : PlayerMovementDirection.values())
        {
            // One folder per direction, named after the lowercase enum constant, such as
            // player/idle or player/left.
            player.addAnimation(d, new Animation(ART+"player/"+d.name().toLowerCase(), 250));
        }

        Level level = new Level();
        level.setId(id);
        level.setDebug(debug);
        level.setScenario(scenario);
        level.setPlayer(player);
        return level;
    }

    public static void main(String[] args) throws DuplicateLevelsId, ObjectException
    {
        // Exactly two arguments are read as width and height, and parseInt throws on non-numbers.
        // Any other number of arguments uses StartGame's own defaults.
        if(args.length == 2)
        {
            Adapter.StartGame(recipe(), Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        }
        else
        {
            Adapter.StartGame(recipe());
        }
    }
}
