/*
 * Holds one level's scenario data for the scenario contract: name, size, id, background image and
 * music paths, the game objects, and a separate collision map. Nothing is checked or loaded here;
 * it only stores what the recipe sets. Objects are addressed by the position at which they were
 * added.
 */
package Example;

import Resources.GameObjectContract;
import Resources.GameScenarioContract;
import Resources.Collection.ListManagementContract;

import java.util.ArrayList;
import java.util.List;

public class Scenario implements GameScenarioContract
{
    private String name;
    private int width;
    private int heigth;
    private int id;
    private String backgroundImage;
    private String backgroundMusic;
    /**
     * Objects keep their insertion order, so the example's wall is index 0 and the flower is index
     * 1.
     */
    private final List<GameObjectContract> objects = new ArrayList<>();
    /**
     * colisionMapping returns this same list, not a copy, so callers add shapes to it directly.
     */
    private final ObjectList colisionMap = new ObjectList();

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public void setWidth(int width)
    {
        this.width = width;
    }

    @Override
    public int getWidth()
    {
        return width;
    }

    @Override
    public void setHeigth(int heigth)
    {
        this.heigth = heigth;
    }

    @Override
    public int getHeigth()
    {
        return heigth;
    }

    @Override
    public void setID(int id)
    {
        this.id = id;
    }

    @Override
    public int getID()
    {
        return id;
    }

    @Override
    public void setBackgroundImage(String image)
    {
        this.backgroundImage = image;
    }

    @Override
    public String getBackgroundImage()
    {
        return backgroundImage;
    }

    @Override
    public void setBackgroundMusic(String music)
    {
        this.backgroundMusic = music;
    }

    @Override
    public String getBackgroundMusic()
    {
        return backgroundMusic;
    }

    @Override
    public boolean addGameObject(GameObjectContract newobject)
    {
        // ArrayList.add always returns true.
        return objects.add(newobject);
    }

    @Override
    public GameObjectContract getGameObject(int index)
    {
        // An out-of-range index throws IndexOutOfBoundsException.
        return objects.get(index);
    }

    @Override
    public ListManagementContract colisionMapping()
    {
        return colisionMap;
    }

    @Override
    public int getNumberOfObjects()
    {
        return objects.size();
    }
}
