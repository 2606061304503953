// Stand-in for Forge's mark on a mod's main class.
package net.minecraftforge.fml.common;

public @interface Mod
{
    String modid();

    String name();

    String version();

    String acceptedMinecraftVersions();

    boolean clientSideOnly();

    // Marks a method that Forge calls with a loading event
    @interface EventHandler
    {
    }
}
