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

/**
 * One Slick state per level. It builds an AlloyGameScenario from the level and, after each update,
 * copies the player position and collision flags back into the level.
 */
class LevelAdapter extends BasicGameState
{
    public int id;
    private StateBasedGame game;
    private final GameLevelContract rawscenario;
    private final AlloyGameScenario scenario;
    
    public LevelAdapter(GameLevelContract rawscenario)
    {
        this.rawscenario = rawscenario;
        // The id is read once, so a later setId on the level does not change this state's ID.
        id = this.rawscenario.getId();
        scenario = new AlloyGameScenario();
        // No catch here: a level without a scenario makes construction throw NullPointerException.
        scenario.setWidth(rawscenario.getScenario().getWidth());
        scenario.setHeigth(rawscenario.getScenario().getHeigth());     
        scenario.setDebugMode(rawscenario.getDebug());
    }

    @Override
    public int getID()
    {
        return id;
    }
    
    private void initObjects()
    {
        try
        {
            // A null scenario, collision list or object throws to the outer catch. That stops
            // every remaining object with a single message.
            ListManagementContract listOfCollisions = rawscenario.getScenario().colisionMapping();
            
            for(int i = 0; i < rawscenario.getScenario().getNumberOfObjects(); i++)
            {
                final GameObjectContract go = (GameObjectContract) rawscenario.getScenario().getGameObject(i);

                try
                {
                    // ObjectException drops only this object. A null animation is a
                    // NullPointerException instead, and it ends the whole loop.
                    AlloyObject o = new AlloyObject(go.hasCollision(), go.getWidth(), go.getHeigth(), go.getX(), go.getY(), go.getAnimation().getImagePath(), go.getAnimation().getAvgDuration());

                    if(o.hasCollision() == true)
                    {
                        try
                        {
                            AlloySimpleColision simple = new AlloySimpleColision();
                            GameCollisionRectangleContract col = go.getCollision();

                            // -1 means the shape is not in the collision map. This only warns.
                            if(listOfCollisions.findObject(col) == -1)
                            {
                                System.err.println("Mapa de colisão não possui a colisão do objeto: "+go.toString());
                            }

                            // A null shape fails here, and the process exits with the object's
                            // index as its status. An object at index 0 therefore exits with
                            // status 0.
                            simple.setCollisionRadius(col.getRadius());
                            simple.setPaddingX(col.getPaddingX());
                            simple.setPaddingY(col.getPaddingY());
                            o.setCollision(simple);
                        }
                        catch(NullPointerException e)
                        {
                            System.err.println("No collision defined for object: "+go.getName());
                            System.exit(i);
                        }                    
                    }

                    scenario.addObject(o);
                }
                catch(ObjectException ex)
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
        try
        {
            // Only a null path is tolerated here. A SlickException from loading the image leaves
            // init.
            scenario.setBackground(new Image(rawscenario.getScenario().getBackgroundImage()));
        }
        catch(NullPointerException e)
        {
            System.err.println("Background image not set");
        }
        
        try
        {
            // The music is started during init, not when the state is entered.
            scenario.setMusic(new Music(rawscenario.getScenario().getBackgroundMusic()));
            scenario.startMusic();
        }
        catch(MusicNotSetException | NullPointerException | SlickException e)
        {
            System.err.println("Background music not set");
        }
        //Initialize player
        try
        {
            GamePlayerContract tempPl = rawscenario.getPlayer();
            // IDLE gives both the starting image path and the frame duration. The other directions
            // give only image paths.
            AlloyPlayer ap = new AlloyPlayer(tempPl.getMapLimits(),
                                             tempPl.getWidth(), tempPl.getHeigth(), 
                                             tempPl.getX(), tempPl.getY(), 
                                             (String)tempPl.getAnimation(PlayerMovementDirection.IDLE).getImagePath(),
                                             (int)tempPl.getAnimation(PlayerMovementDirection.IDLE).getAvgDuration());
            ap.setLeftPath((String)(tempPl.getAnimation(PlayerMovementDirection.LEFT).getImagePath()));
            ap.setRightPath((String)(tempPl.getAnimation(PlayerMovementDirection.RIGHT).getImagePath()));
            ap.setUpPath((String)(tempPl.getAnimation(PlayerMovementDirection.UP).getImagePath()));
            ap.setDownPath((String)(tempPl.getAnimation(PlayerMovementDirection.DOWN).getImagePath()));
            ap.setAnimations();
            scenario.setPlayer(ap);
        }
        catch(NullPointerException e)
        {
            System.err.println("Player is not set or is incorrect");
        }
        
        //Initialize list of objects
        initObjects();
        // This is the only place game is stored, and keyReleased relies on it.
        this.game = game;
    }

    @Override
    public void render(GameContainer container, StateBasedGame game, Graphics g) 
    {
       try
       {
            // A NullPointerException from an incomplete scenario is ignored, so nothing is drawn
            // that frame.
            scenario.renderScenario(g);
       }
       catch(NullPointerException e)
       {
           // nothing to render
       }
    }
    
    /**
     * The loop stops at the first colliding object. With objects 0 to 4 and object 2 colliding, 0
     * and 1 become false, 2 becomes true, and 3 and 4 keep their previous flags.
     */
    private boolean checkIfIsColliding()
    {
        for(int i = 0; i < scenario.getObjects().size(); i++)
        {
            /**
             * Alloy engine tem que marcar se o objeto está
             * em "con campo *.
             */
            if((((AlloyObject)scenario.getObjects().get(i)).isIsInCollision()))
            {
                this.rawscenario.getScenario().getGameObject(i).setIsColliding(true);
                return true;
            }
            this.rawscenario.getScenario().getGameObject(i).setIsColliding(false);
        }       
        return false;
    }

    @Override
    public void update(GameContainer container, StateBasedGame game, int delta) 
    {  
        try
        {
            // This must run first, so the description, the position copy and the collision check
            // all see this frame's state.
            scenario.updateScenario(delta, container);
            
            //após atualizar o cenário, toda a infirmação relativa ao objetos tem que ser atualizada
            rawscenario.levelDescription();
            
            //não é uma solução viável mas agora funciona
            try
            {
                // The cast truncates the position, so 12.9 becomes 12.
                rawscenario.getPlayer().setX((int)scenario.getPlayer().getX());
                rawscenario.getPlayer().setY((int)scenario.getPlayer().getY());
                
                rawscenario.getPlayer().playerDescription();
            }
            catch(NullPointerException e)
            {
                System.err.println("Player is NULL");
            }
            
            // This runs every frame and prints once per frame while any object collides.
            if(checkIfIsColliding())
            {
                System.out.println("Colisão!");
            }
        }
        catch(MapLimitsNotDefinedException ex)
        {
            // Without map limits, the whole sync for this frame is skipped.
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
         // level must have the matching id for the key to do anything.
         if(key == Input.KEY_1)
        {
            game.enterState(1, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_2)
        {
            game.enterState(2, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_3)
        {
            game.enterState(3, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_4)
        {
            game.enterState(4, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_5)
        {
            game.enterState(5, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_6)
        {
            game.enterState(6, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_7)
        {
            game.enterState(7, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_8)
        {
            game.enterState(8, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
        
        if(key == Input.KEY_9)
        {
            game.enterState(9, 
                            new FadeOutTransition(Color.black),
                            new FadeInTransition(Color.black));
        }
    }
}
