// Stand-in for a Minecraft server, not part of Bukkit: it loads the plug-in jars in plugins/ as a
// server does (it sits in this package to hand JavaPlugin its server, description and data folder),
// keeps their recipes and listeners, and crafts the grids typed on the console.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;

public class StandInServer implements Server, PluginManager {
    public final List<Recipe> recipes = new ArrayList<>();
    public final List<Listener> listeners = new ArrayList<>();
    private final File pluginsFolder;

    public StandInServer(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"));
        File[] jars = server.pluginsFolder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(jar.toURI().toURL());
        }
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            if (!line.trim().isEmpty()) {
                System.out.println(server.craft(line));
            }
        }
    }

    /** Loads the plug-in at this jar or classes folder and enables it; returns it. */
    public JavaPlugin load(URL source) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{source}, getClass().getClassLoader());
        Properties yml = new Properties();
        // Reads plugin.yml with java.util.Properties rather than a YAML parser as Bukkit does, so
        // only flat key: value lines are understood, and quotes stay part of the value.
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            yml.load(in);
        }
        PluginDescriptionFile description = new PluginDescriptionFile(
                yml.getProperty("name"), yml.getProperty("version"), yml.getProperty("main"));
        JavaPlugin plugin = Class.forName(description.getMain(), true, loader)
                .asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
        return plugin;
    }

    /** Crafts a line of nine item names, the grid row by row with - for an empty slot. */
    public String craft(String line) {
        String[] names = line.trim().split("\\s+");
        if (names.length != 9) {
            return "A grid is nine item names, - for an empty slot";
        }
        Material[] grid = new Material[9];
        for (int i = 0; i < 9; i++) {
            try {
                grid[i] = names[i].equals("-") ? null : Material.valueOf(names[i].toUpperCase());
            } catch (IllegalArgumentException e) {
                return "Unknown item: " + names[i];
            }
        }
        for (Recipe recipe : recipes) {
            if (recipe instanceof ShapedRecipe && matches((ShapedRecipe) recipe, grid)) {
                ItemStack result = recipe.getResult();
                return result.getType() + " x" + result.getAmount() + " (data " + result.getDurability() + ")";
            }
        }
        return "No recipe matches";
    }

    private static boolean matches(ShapedRecipe recipe, Material[] grid) {
        String slots = String.join("", recipe.getShape());
        // Only a shape of three rows and nine letters in all can match, and only in place; a
        // Bukkit server also matches smaller shapes shifted in the grid, and mirrored ones.
        if (recipe.getShape().length != 3 || slots.length() != 9) {
            return false;
        }
        for (int i = 0; i < 9; i++) {
            ItemStack ingredient = recipe.getIngredientMap().get(slots.charAt(i));
            if ((ingredient == null ? null : ingredient.getType()) != grid[i]) {
                return false;
            }
        }
        return true;
    }

    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    public PluginManager getPluginManager() {
        return this;
    }

    /**
     * Only records the listener; Bukkit registers its handler methods, and this server fires no
     * events.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }
}
