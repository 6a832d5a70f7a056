// Stand-in for Bukkit's EventHandler: marks a listener's method that the PluginManager calls.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {}
