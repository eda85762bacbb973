package Resources;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

/**
 * Runs a GameContainerContract on Slick. Each level becomes one game state whose state ID is that
 * level's getId(), so level ids must be distinct.
 */
public final class Adapter extends StateBasedGame
{
    private final GameContainerContract game;
    
    Adapter(String name, GameContainerContract game)
    {
        super(name);
        this.game = game;
    }
    
    /**
     * Inicializa o jogo usando "uma receita".
     * "Uma receita" e um conjunto de levels e todos os seus conecudos.
     * Largura e altura predefinidos > 800x600
     * @param container
     */
    public static void StartGame(GameContainerContract container)
    {        
        // A SlickException during setup or the run is only printed to stderr and is not rethrown,
        // so callers cannot detect a failed start.
        final Adapter adapter = new Adapter(container.getName(), container);
        
        try
        {
            AppGameContainer mcontainer = new AppGameContainer(adapter);
            // 800x600 windowed, since false turns fullscreen off.
            mcontainer.setDisplayMode(800, 600, false);
            // Caps the loop at 60 frames per second.
            mcontainer.setTargetFrameRate(60);
            mcontainer.start();
        }
        catch(SlickException e)
        {
            System.err.println("Problema a inicializar o jogo: Classe Adapter:"+e.toString());
        }
    }
    
    /**
     * Inicializa o jogo usando "uma receita".
     * "Uma receita" e um conjunto de levels e todos os seus conecudos.
     * @param container
     * @param width
     * @param heigth
     */
    public static void StartGame(GameContainerContract container, int width, int heigth)
    {
        final Adapter adapter = new Adapter(container.getName(), container);
        
        try
        {
            AppGameContainer mcontainer = new AppGameContainer(adapter);
            mcontainer.setDisplayMode(width, heigth, false);
            mcontainer.setTargetFrameRate(60);
            mcontainer.start();
        }
        catch(SlickException e)
        {
            System.err.println("Problema a inicializar o jogo: Classe Adapter:"+e.toString());
        }
    }

    @Override
    public void initStatesList(GameContainer gc) throws SlickException 
    {
        // States are added in container index order, from 0 to getSize()-1.
        for(int i = 0; i < game.getSize(); i++)
        {
            GameLevelContract level = game.getLevel(i);
            addState(new LevelAdapter(level));
        }
        
        // The level whose id is 1 is shown first, whatever its index.
        enterState(1);
    }
    
}
