/*
 * Holds a game's levels, name and debug flag. Adapter names the game from getName and turns each
 * level, by index below getSize, into a state.
 */
package Resources;

import Resources.Exceptions.DuplicateLevelsId;

public interface GameContainerContract
{
    public boolean addNewLevel(GameLevelContract newLevel) throws DuplicateLevelsId;
    public boolean removeLevel(GameLevelContract lvltoremove);
    public GameLevelContract getLevel(int index);
    public int getSize();
    public boolean getDebugMode();
    public void setDebugMode(boolean debugMode);
    public void setName(String name);
    public String getName();
}
