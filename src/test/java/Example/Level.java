/*
 * One level: a scenario, a player, a debug flag and an id, all set by the recipe. levelDescription
 * builds a line naming the scenario's colliding objects and prints it only when it differs from
 * the line printed last, so a repeated call with no change stays silent.
 */
package Example;

import Resources.GameLevelContract;
import Resources.GamePlayerContract;
import Resources.GameScenarioContract;

public class Level implements GameLevelContract
{
    private GameScenarioContract scenario;
    private GamePlayerContract player;
    private boolean debug;
    private int id;
    private String lastDescription;

    @Override
    public void setScenario(GameScenarioContract scenario)
    {
        this.scenario = scenario;
    }

    @Override
    public GameScenarioContract getScenario()
    {
        return scenario;
    }

    @Override
    public void setPlayer(GamePlayerContract player)
    {
        this.player = player;
    }

    @Override
    public GamePlayerContract getPlayer()
    {
        return player;
    }

    @Override
    public void setDebug(boolean debug)
    {
        this.debug = debug;
    }

    @Override
    public boolean getDebug()
    {
        return debug;
    }

    @Override
    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public int getId()
    {
        return id;
    }

    /**
     * Prints the colliding objects when they have changed since the last call.
     */
    @Override
    public void levelDescription()
    {
        // For example, with only the wall colliding, the line reads "Level 1, colliding: wall".
        String description = "Level "+id+", colliding:";
        // The scenario must be set before this is called.
        for(int i = 0; i < scenario.getNumberOfObjects(); i++)
        {
            if(scenario.getGameObject(i).getIsColliding())
            {
                description += " "+scenario.getGameObject(i).getName();
            }
        }
        // lastDescription starts as null, so the first call always prints.
        if(!description.equals(lastDescription))
        {
            System.out.println(description);
            lastDescription = description;
        }
    }
}
