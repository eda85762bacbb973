/*
 * Bundles one level's scenario, player, debug flag and id. LevelAdapter uses the id as its state
 * id and calls levelDescription after each engine update.
 */
package Resources;

public interface GameLevelContract
{
    public void setScenario(GameScenarioContract scenario);
    public GameScenarioContract getScenario();
    public void setPlayer(GamePlayerContract player);
    public GamePlayerContract getPlayer();
    public void setDebug(boolean debug);
    public boolean getDebug();
    public void setId(int id);
    public int getId();
    public void levelDescription();
}
