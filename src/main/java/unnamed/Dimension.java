/*
 * Mutable width and height pair, both 0 from the no-argument constructor, with value equality and
 * hashing over both fields.
 */
package unnamed;

/**
 * A class that represents dimension in terms of width and height.
 */
public final class Dimension
{
	private int width;
	private int height;


	public Dimension()
	{
	}

	public Dimension(int width, int height)
	{
		this.width = width;
		this.height = height;
	}


	public final void setWidth(int width)
	{
		this.width = width;
	}

	public final void setHeight(int height)
	{
		this.height = height;
	}

	public final int getWidth()
	{
		return width;
	}

	public final int getHeight()
	{
		return height;
	}

	public final String toString()
	{
		return new StringBuffer().append("width = ").append(width).append(" height = ").append(height).toString();
	}

	/**
	 * Mixes in width and then height, so 2 by 3 hashes to (213 + 2) * 71 + 3 = 15268, and equal
	 * dimensions always hash alike.
	 */
	public final int hashCode()
	{
		return (213 + this.width) * 71 + this.height;
	}

	public final boolean equals(Object obj)
	{
		// The class is final, so the instanceof check already means the same class.
		if (!(obj instanceof Dimension) || ((Dimension)obj).width != width || ((Dimension)obj).height != height)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
