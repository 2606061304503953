// Stand-in for Forge's tick events.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent
{
    public enum Phase
    {
        START, END
    }

    public final Phase phase;

    /**
     * Forge's also holds a type and a side.
     */
    public TickEvent(Phase phase)
    {
        this.phase = phase;
    }

    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent(Phase phase)
        {
            super(phase);
        }
    }
}
