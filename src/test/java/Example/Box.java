/*
 * A mutable integer position and size. GameObject and CollisionRectangle extend it, and Player
 * extends GameObject.
 */
package Example;

/**
 * A position and a size, shared by the objects and their collision rectangles.
 */
public class Box
{
    private int x;
    private int y;
    private int width;
    private int heigth;

    public Box(int x, int y, int width, int heigth)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.heigth = heigth;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeigth()
    {
        return heigth;
    }

    public void setHeigth(int heigth)
    {
        this.heigth = heigth;
    }

    public int getX()
    {
        return x;
    }

    public void setX(int x)
    {
        this.x = x;
    }

    public int getY()
    {
        return y;
    }

    public void setY(int y)
    {
        this.y = y;
    }
}
