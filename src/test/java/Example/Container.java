/*
 * Keeps the game's levels in the order they are added, along with a name and a debug flag.
 * addNewLevel refuses a level whose id is already present. Levels are read back by position,
 * starting at 0.
 */
package Example;

import Resources.GameContainerContract;
import Resources.GameLevelContract;
import Resources.Exceptions.DuplicateLevelsId;

import java.util.ArrayList;
import java.util.List;

public class Container implements GameContainerContract
{
    private final List<GameLevelContract> levels = new ArrayList<>();
    private boolean debugMode;
    private String name;

    @Override
    public boolean addNewLevel(GameLevelContract newLevel) throws DuplicateLevelsId
    {
        // A linear scan over all levels, so the check costs one comparison per level already
        // added.
        for(GameLevelContract level : levels)
        {
            if(level.getId() == newLevel.getId())
            {
                throw new DuplicateLevelsId("Level id already used: "+newLevel.getId());
            }
        }
        // ArrayList.add always returns true, so the boolean result is true whenever no exception
        // is thrown.
        return levels.add(newLevel);
    }

    @Override
    public boolean removeLevel(GameLevelContract lvltoremove)
    {
        // Level keeps Object.equals, so only the very same instance is removed.
        return levels.remove(lvltoremove);
    }

    @Override
    public GameLevelContract getLevel(int index)
    {
        // An out-of-range index throws IndexOutOfBoundsException.
        return levels.get(index);
    }

    @Override
    public int getSize()
    {
        return levels.size();
    }

    @Override
    public boolean getDebugMode()
    {
        return debugMode;
    }

    @Override
    public void setDebugMode(boolean debugMode)
    {
        this.debugMode = debugMode;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String getName()
    {
        return name;
    }
}
