/*
 * Turns one level description into a Slick game state that runs it on the Alloy engine. The
 * constructor sizes an engine scenario from the level, and init fills it with background, music,
 * player and objects, logging and skipping most parts that are missing. enter starts the music.
 * Each frame, update advances the engine, copies the player's position back into the level's
 * player and marks each kept object as colliding or not, while render draws the scenario.
 * keyReleased lets keys 1 to 9 jump between levels.
 */
package Resources;

import AlloyEngine.AlloyGameScenario;
import AlloyEngine.AlloyObject;
import AlloyEngine.AlloyPlayer;
import AlloyEngine.AlloySimpleColision;
import AlloyEngine.Exceptions.MapLimitsNotDefinedException;
import AlloyEngine.Exceptions.MusicNotSetException;

import Resources.Collection.ListManagementContract;
import Resources.Enums.PlayerMovementDirection;
import Resources.Exceptions.ObjectException;

import java.util.ArrayList;
import java.util.List;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.Music;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.state.transition.FadeOutTransition;

class LevelAdapter extends BasicGameState
{
    /**
     * Copied from the level once, in the constructor. getID returns it as the Slick state id, so
     * the level with id 1 is the one Adapter enters first.
     */
    public int id;
    /**
     * Set at the end of init. keyReleased uses it to switch states, so it is null until init has
     * run.
     */
    private StateBasedGame game;
    private final GameLevelContract level;
    /**
     * Engine-side scene for this level. The constructor sizes it, init fills it with background,
     * music, player and objects, and update and render drive it each frame.
     */
    private final AlloyGameScenario scenario;
    // The level's objects in the engine's order, without those the engine dropped.
    private final List<GameObjectContract> objects = new ArrayList<>();
    
    /**
     * Only size and debug mode are copied here. A level whose getScenario() is null throws
     * NullPointerException out of the constructor, because nothing here catches it.
     */
    public LevelAdapter(GameLevelContract level)
    {
        this.level = level;
        id = this.level.getId();
        scenario = new AlloyGameScenario();
        scenario.setWidth(level.getScenario().getWidth());
        scenario.setHeigth(level.getScenario().getHeigth());     
        scenario.setDebugMode(level.getDebug());
    }

    @Override
    public int getID()
    {
        return id;
    }
    
    /**
     * Builds one engine object per scenario object, by index from 0 to getNumberOfObjects() minus
     * one, from its collision flag, size, position and animation path and duration. Objects with
     * collision also get a radius-and-padding collision.
     */
    private void initObjects()
    {
        try
        {
            // A null scenario throws to the outer catch, with a single message.
            ListManagementContract listOfCollisions = level.getScenario().colisionMapping();
            
            for(int i = 0; i < level.getScenario().getNumberOfObjects(); i++)
            {
                final GameObjectContract go = level.getScenario().getGameObject(i);

                try
                {
                    // ObjectException or a null object or animation drops only this object.
                    AlloyObject o = new AlloyObject(go.hasCollision(), go.getWidth(), go.getHeigth(), go.getX(), go.getY(), go.getAnimation().getImagePath(), go.getAnimation().getAvgDuration());

                    if(o.hasCollision() == true)
                    {
                        try
                        {
                            AlloySimpleColision simple = new AlloySimpleColision();
                            GameCollisionRectangleContract col = go.getCollision();

                            // findObject returning -1 means the shape is not in the scenario's
                            // collision map. This only warns, and the shape is still used.
                            if(listOfCollisions.findObject(col) == -1)
                            {
                                System.err.println("Mapa de colisão não possui a colisão do objeto: "+go.toString());
                            }

                            // A null shape fails here, and the process exits with status 1.
                            simple.setCollisionRadius(col.getRadius());
                            simple.setPaddingX(col.getPaddingX());
                            simple.setPaddingY(col.getPaddingY());
                            o.setCollision(simple);
                        }
                        catch(NullPointerException e)
                        {
                            System.err.println("No collision defined for object: "+go.getName());
                            // A null collision map also throws NullPointerException inside this
                            // block, at findObject, so it too ends the process instead of dropping
                            // the one object.
                            System.exit(1);
                        }                    
                    }

                    // Both lists are appended last, after every step that can throw, so objects
                    // gains one entry per object handed to the engine, in the same order.
                    // checkIfIsColliding pairs them by index.
                    scenario.addObject(o);
                    objects.add(go);
                }
                catch(ObjectException | NullPointerException ex)
                {
                    System.err.println("Erro na inicialização dos objetos de jogos/colisão");
                }
            }
        }
        catch(NullPointerException ex)
        {
            System.err.println("Os objetos do mapa são nulos!");
        }
    }

    @Override
    public void init(GameContainer container, StateBasedGame game) throws SlickException 
    {
        // A null image path is caught here and leaves no background. A SlickException from loading
        // the image is not caught and leaves init.
        try
        {
            scenario.setBackground(new Image(level.getScenario().getBackgroundImage()));
        }
        catch(NullPointerException e)
        {
            System.err.println("Background image not set");
        }
        
        try
        {
            // The music is started when the state is entered.
            scenario.setMusic(new Music(level.getScenario().getBackgroundMusic()));
        }
        catch(NullPointerException | SlickException e)
        {
            System.err.println("Background music not set");
        }
        //Initialize player
        try
        {
            // A null player or any missing direction animation throws before setPlayer, so the
            // scenario never receives a player.
            GamePlayerContract tempPl = level.getPlayer();
            AlloyPlayer ap = new AlloyPlayer(tempPl.getMapLimits(),
                                             tempPl.getWidth(), tempPl.getHeigth(), 
                                             tempPl.getX(), tempPl.getY(), 
                                             tempPl.getAnimation(PlayerMovementDirection.IDLE).getImagePath(),
                                             tempPl.getAnimation(PlayerMovementDirection.IDLE).getAvgDuration());
            ap.setLeftPath(tempPl.getAnimation(PlayerMovementDirection.LEFT).getImagePath());
            ap.setRightPath(tempPl.getAnimation(PlayerMovementDirection.RIGHT).getImagePath());
            ap.setUpPath(tempPl.getAnimation(PlayerMovementDirection.UP).getImagePath());
            ap.setDownPath(tempPl.getAnimation(PlayerMovementDirection.DOWN).getImagePath());
            ap.setAnimations();
            scenario.setPlayer(ap);
        }
        catch(NullPointerException e)
        {
            System.err.println("Player is not set or is incorrect");
        }
        
        //Initialize list of objects
        initObjects();
        // Kept for keyReleased, which has no game parameter of its own.
        this.game = game;
    }

    @Override
    public void enter(GameContainer container, StateBasedGame game)
    {
        try
        {
            // Called on every entry, including re-entries through the debug keys.
            scenario.startMusic();
        }
        catch(MusicNotSetException e)
        {
            // already reported by init
        }
    }

    @Override
    public void render(GameContainer container, StateBasedGame game, Graphics g) 
    {
       try
       {
            // A NullPointerException while drawing ends only this frame's drawing, and the game
            // loop keeps running.
            scenario.renderScenario(g);
       }
       catch(NullPointerException e)
       {
           // nothing to render
       }
    }
    
    /**
     * Every object gets its flag; true when any object collides.
     */
    private boolean checkIfIsColliding()
    {
        boolean colliding = false;
        // The same index is used for the engine's list and for objects, so both must hold the same
        // objects in the same order. Example: with engine objects A colliding and B not, A's flag
        // becomes true, B's becomes false, and the method returns true.
        for(int i = 0; i < scenario.getObjects().size(); i++)
        {
            /**
             * Alloy engine tem que marcar se o objeto está
             * em "con campo *.
             */
            if(scenario.getObjects().get(i).isIsInCollision())
            {
                objects.get(i).setIsColliding(true);
                colliding = true;
                continue;
            }
            // Reached only by objects that are not colliding, and it clears a flag left true by an
            // earlier frame.
            objects.get(i).setIsColliding(false);
        }       
        return colliding;
    }

    @Override
    public void update(GameContainer container, StateBasedGame game, int delta) 
    {  
        try
        {
            // delta is the milliseconds since the last update. If the engine throws
            // MapLimitsNotDefinedException, the rest of this frame is skipped, so descriptions,
            // player position and collision flags keep their last values.
            scenario.updateScenario(delta, container);
            
            //após atualizar o cenário, toda a infirmação relativa ao objetos tem que ser atualizada
            level.levelDescription();
            
            //não é uma solução viável mas agora funciona
            try
            {
                // The cast drops any fraction toward zero, so 12.7 becomes 12 and -3.4 becomes -3.
                // A null player on either side lands in the catch below.
                level.getPlayer().setX((int)scenario.getPlayer().getX());
                level.getPlayer().setY((int)scenario.getPlayer().getY());
                
                // Runs after both coordinates are set, so it sees this frame's position.
                level.getPlayer().playerDescription();
            }
            catch(NullPointerException e)
            {
                System.err.println("Player is NULL");
            }
            
            // Runs after the engine update, so the flags match this frame. The message prints on
            // every frame in which any object collides.
            if(checkIfIsColliding())
            {
                System.out.println("Colisão!");
            }
        }
        catch(MapLimitsNotDefinedException ex)
        {
            System.err.println("Limits do mapa não definidos");
        }
    }
    
    /**
     * USED ONLY FOR DEBUGING CHANGING BEETWEN LEVELS
     */
    @Override
    public void keyReleased(int key, char c)
    {
         // Each key from 1 to 9 enters the state with that id, fading out and in through black. A
         // key without a level of that id does nothing.
         if(key == Input.KEY_1 && game.getState(1) != null)
        {
            game.enterState(1, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        // The checks are separate ifs, but a key code matches at most one of them.
        if(key == Input.KEY_2 && game.getState(2) != null)
        {
            game.enterState(2, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_3 && game.getState(3) != null)
        {
            game.enterState(3, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_4 && game.getState(4) != null)
        {
            game.enterState(4, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_5 && game.getState(5) != null)
        {
            game.enterState(5, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_6 && game.getState(6) != null)
        {
            game.enterState(6, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_7 && game.getState(7) != null)
        {
            game.enterState(7, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_8 && game.getState(8) != null)
        {
            game.enterState(8, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_9 && game.getState(9) != null)
        {
            game.enterState(9, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
    }
}
