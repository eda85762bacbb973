/*
 * Describes a level's scene: name, id, size, background image and music paths, and objects by
 * index. LevelAdapter copies the size, loads image and music from the paths, reads objects below
 * getNumberOfObjects, and checks their shapes against colisionMapping.
 */
package Resources;

import Resources.Collection.ListManagementContract;

public interface GameScenarioContract 
{
    public String getName();
    public void setName(String name);
    public void setWidth(int width);
    public int getWidth();
    public void setHeigth(int heigth);
    public int getHeigth();
    public void setID(int id);
    public int getID();
    public void setBackgroundImage(String image);
    public String getBackgroundImage();
    public void setBackgroundMusic(String music);
    public String getBackgroundMusic();
    public boolean addGameObject(GameObjectContract newobject);
    public GameObjectContract getGameObject(int index);
    public ListManagementContract colisionMapping();
    public int getNumberOfObjects();
}
