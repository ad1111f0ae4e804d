/*
 * Adds crafting recipes that turn a beacon surrounded by creature-themed items into one spawn egg.
 * The short damage value on each MONSTER_EGG stack picks the egg's creature. Each private add
 * method builds one ShapedRecipe and hands it straight to the server. onEnable, which Bukkit calls
 * when the plugin is enabled, calls all twenty-six add methods, then starts a Metrics object and
 * registers the plugin as an event listener. The add methods share no state with each other or
 * with the single string field.
 */
package me.norvetra.customeggs;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Extends JavaPlugin so the server loads it as a plugin, and implements Listener so onEnable can
 * pass it to registerEvents.
 */
public class main extends JavaPlugin implements Listener {
    /**
     * Each add method follows the same four steps: make the result stack, give it a three-row
     * shape, bind each shape character to a Material, and register it with getServer().addRecipe.
     * It must run while the server is available, which is why only onEnable calls it.
     */
    private void addGuardianRecipe() {
        // The third constructor argument is the item's damage value. For MONSTER_EGG it selects
        // which creature the egg spawns, so two recipes differing only here give different eggs.
        // The amount 1 means one craft yields a single egg.
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 68);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        // Each string is one row of the 3x3 grid, top to bottom. Here eight '*' slots surround the
        // centre 'B', so a craft needs eight fish and one beacon.
        recipe.shape(new String[]{"***", "*B*", "***"});
        // Every character used in the shape must be bound with setIngredient, or that slot has no
        // ingredient. The character itself means nothing beyond this mapping.
        recipe.setIngredient('*', Material.RAW_FISH);
        recipe.setIngredient('B', Material.BEACON);
        // Until addRecipe runs, the recipe exists only as a local object and cannot be crafted.
        getServer().addRecipe(recipe);
    }

    /**
     * Uses the same ring of eight around a beacon as the guardian recipe, with rotten flesh as the
     * ring item.
     */
    private void addZombieRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"***", "*B*", "***"});
        recipe.setIngredient('*', Material.ROTTEN_FLESH);
        recipe.setIngredient('B', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Same layout, with ink sacks as the ring.
     */
    private void addSquidRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 94);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"***", "*B*", "***"});
        recipe.setIngredient('*', Material.INK_SACK);
        recipe.setIngredient('B', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Same layout, with ghast tears as the ring.
     */
    private void addGhastRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 56);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"***", "*B*", "***"});
        recipe.setIngredient('*', Material.GHAST_TEAR);
        recipe.setIngredient('B', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Same layout, with bones as the ring.
     */
    private void addSkeletonRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 51);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"***", "*B*", "***"});
        recipe.setIngredient('*', Material.BONE);
        recipe.setIngredient('B', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Same layout, with magma cream as the ring.
     */
    private void addMagmaCubeRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 62);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"***", "*B*", "***"});
        recipe.setIngredient('*', Material.MAGMA_CREAM);
        recipe.setIngredient('B', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Mixes two ring items rather than one. The grid still ends in a row of pork, so it does not
     * match the all-rotten-flesh zombie grid.
     */
    private void addZombiePigmanRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 57);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        // Unlike the other shapes, the bottom row uses 's'. So a craft needs five rotten flesh in
        // the top row and the two side slots, a beacon in the centre, and three pork chops in the
        // bottom row.
        recipe.shape(new String[]{"***", "*B*", "sss"});
        recipe.setIngredient('*', Material.ROTTEN_FLESH);
        recipe.setIngredient('B', Material.BEACON);
        // The extra 's' binding is needed only because this shape uses a third character.
        recipe.setIngredient('s', Material.PORK);
        getServer().addRecipe(recipe);
    }

    /**
     * Same eight-around-beacon layout, with spider eyes as the ring.
     */
    private void addCaveSpiderRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 59);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"***", "*B*", "***"});
        recipe.setIngredient('*', Material.SPIDER_EYE);
        recipe.setIngredient('B', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Same layout, with blaze rods as the ring.
     */
    private void addBlazeRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 61);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"***", "*B*", "***"});
        recipe.setIngredient('*', Material.BLAZE_ROD);
        recipe.setIngredient('B', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * From here on the shapes use 'j' for the ring and 'k' for the centre. The grids are the same
     * as the '*'/'B' ones, because only the character-to-material mapping matters.
     */
    private void addCreeperRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        // "jkj" places the beacon in the middle slot of the middle row, matching 'B' in the
        // earlier shapes.
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.SULPHUR);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of slime balls around a beacon.
     */
    private void addSlimeRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 55);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.SLIME_BALL);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of ender pearls around a beacon.
     */
    private void addEndermanRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 58);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.ENDER_PEARL);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of cobwebs around a beacon.
     */
    private void addSpiderRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 52);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.WEB);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of iron ingots around a beacon.
     */
    private void addIronGolemRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 99);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.IRON_INGOT);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of book-and-quill items around a beacon.
     */
    private void addWitchRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 66);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.BOOK_AND_QUILL);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }


    String name = "§rSpawn IronGolem";


    /**
     * Ring of end stone around a beacon.
     */
    private void addEndermiteRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 67);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.ENDER_STONE);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of eight pork chops around a beacon. The zombie pigman grid uses pork only in its
     * bottom row, so the two grids do not collide.
     */
    private void addPigRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.PORK);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of cooked rabbit around a beacon.
     */
    private void addWolfRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 95);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.COOKED_RABBIT);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of leather around a beacon.
     */
    private void addCowRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.LEATHER);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of feathers around a beacon.
     */
    private void addChickenRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 93);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.FEATHER);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of mutton around a beacon.
     */
    private void addSheepRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.MUTTON);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of red mushrooms around a beacon.
     */
    private void addMooshroomRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 96);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.RED_MUSHROOM);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of yellow flowers around a beacon.
     */
    private void addOcelotRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 98);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.YELLOW_FLOWER);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of saddles around a beacon.
     */
    private void addHorseRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.SADDLE);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of rabbit hide around a beacon.
     */
    private void addRabbitRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 101);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.RABBIT_HIDE);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Ring of emeralds around a beacon.
     */
    private void addVillagerRecipe() {
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 120);
        ShapedRecipe recipe = new ShapedRecipe(egg);
        recipe.shape(new String[]{"jjj", "jkj", "jjj"});
        recipe.setIngredient('j', Material.EMERALD);
        recipe.setIngredient('k', Material.BEACON);
        getServer().addRecipe(recipe);
    }

    /**
     * Called by Bukkit once when the plugin is enabled. Recipes are registered first, so they are
     * in place even if the metrics step fails.
     */
    @Override
    public void onEnable() {
        // The calls run in sequence with no shared data. Each one adds exactly one recipe, so
        // after this block twenty-six recipes are registered.
        addPigRecipe();
        addOcelotRecipe();
        addCowRecipe();
        addHorseRecipe();
        addWitchRecipe();
        addMooshroomRecipe();
        addVillagerRecipe();
        addSheepRecipe();
        addChickenRecipe();
        addWolfRecipe();
        addRabbitRecipe();
        addSlimeRecipe();
        addEndermiteRecipe();
        addEndermanRecipe();
        addIronGolemRecipe();
        addSpiderRecipe();
        addGuardianRecipe();
        addBlazeRecipe();
        addCaveSpiderRecipe();
        addCreeperRecipe();
        addZombiePigmanRecipe();
        addMagmaCubeRecipe();
        addSkeletonRecipe();
        addZombieRecipe();
        addSquidRecipe();
        addGhastRecipe();
        // Only an IOException from creating or starting Metrics is caught. It is reported on
        // standard output and enabling continues, so a metrics failure never blocks recipes or
        // listener registration.
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            System.out.println("Error Submitting stats!");
        }
        // Passes this object both as the listener and as the plugin that owns the registration.
        getServer().getPluginManager().registerEvents(this, this);
        // Logged through the plugin's own logger, and only after every step above has returned
        // normally.
        getLogger().info("-----------------------Loaded-----------------------");


    }


}
