/*
 * Describes an animation for the animation contract: a folder path, a duration per frame, and a
 * scale. loadImagesFromFolder only checks that the path is a folder and loads nothing itself.
 * Width and heigth stay 0 until setScale is called.
 */
package Example;

import Resources.GameAnimationContract;

import java.io.File;
import java.nio.file.InvalidPathException;

/**
 * A folder of frames, each shown avgDuration ms.
 */
public class Animation implements GameAnimationContract
{
    private String imagePath;
    private int avgDuration;
    private int width;
    private int heigth;

    public Animation(String imagePath, int avgDuration)
    {
        this.imagePath = imagePath;
        this.avgDuration = avgDuration;
    }

    @Override
    public void loadImagesFromFolder() throws InvalidPathException
    {
        if(!new File(imagePath).isDirectory())
        {
            // A missing path and a plain file are both refused the same way. InvalidPathException
            // is unchecked.
            throw new InvalidPathException(imagePath, "not a folder of frames");
        }
    }

    @Override
    public void setScale(int scaleX, int scaleY)
    {
        // The scale is stored as the target width and height.
        width = scaleX;
        heigth = scaleY;
    }

    @Override
    public int getWidth()
    {
        return width;
    }

    @Override
    public int getHeigth()
    {
        return heigth;
    }

    @Override
    public void setImagePath(String imagePath)
    {
        this.imagePath = imagePath;
    }

    @Override
    public String getImagePath()
    {
        return imagePath;
    }

    @Override
    public void setAvgDuration(int avgDuration)
    {
        this.avgDuration = avgDuration;
    }

    @Override
    public int getAvgDuration()
    {
        return avgDuration;
    }
}
