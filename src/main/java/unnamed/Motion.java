/*
 * Gives the value at the time last set, between startValue and endValue. Before the start it is
 * the start value, and from start plus duration on it is the end value. Callers set the start time
 * once, then set the time before each getValue.
 */
package unnamed;

/**
 * A value moving from a start to an end value over a duration, from a start time on.
 */
public final class Motion
{
    private final int startValue;
    private final int endValue;
    private final int duration;
    private final boolean eased;
    private long startTime;
    private long time;


    private Motion(int startValue, int endValue, int duration, boolean eased)
    {
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;
        this.eased = eased;
    }


    public static Motion linear(int startValue, int endValue, int duration)
    {
        return new Motion(startValue, endValue, duration, false);
    }

    /**
     * Eases in and out: slow at both ends, fastest halfway.
     */
    public static Motion eased(int startValue, int endValue, int duration)
    {
        return new Motion(startValue, endValue, duration, true);
    }

    public final void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    public final void setTime(long time)
    {
        this.time = time;
    }

    public final int getValue()
    {
        long elapsed = time - startTime;

        if (elapsed < 0)
        {
            return startValue;
        }

        // A duration of zero or less gives the end value whenever elapsed is not negative, so the
        // division below is never by zero.
        if (elapsed >= duration)
        {
            return endValue;
        }

        double part = (double)elapsed / duration;

        if (eased)
        {
            // This is 3p² − 2p³: a quarter of the way, part 0.25 becomes 0.15625, and halfway
            // stays 0.5.
            part = part * part * (3 - 2 * part);
        }

        // The product is cut toward zero. For example, from 0 to 10 at part 0.15625 gives 1.5625,
        // which becomes 1.
        return startValue + (int)((endValue - startValue) * part);
    }
}
