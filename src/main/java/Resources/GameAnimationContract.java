/*
 * Describes a frame animation: image path, average duration, size and scale. LevelAdapter reads
 * only the image path and the average duration.
 */
package Resources;

import java.nio.file.InvalidPathException;

public interface GameAnimationContract
{
    public void loadImagesFromFolder() throws InvalidPathException;
    public void setScale(int scaleX, int scaleY);
    public int getWidth();
    public int getHeigth();
    public void setImagePath(String imagePath);
    public String getImagePath();
    public void setAvgDuration(int avgDuration);
    public int getAvgDuration();
}
