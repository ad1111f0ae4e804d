package me.norvetra.customeggs;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. On enable it registers one shaped crafting recipe per spawn egg, then starts
 * metrics and registers itself as a listener.
 */
public class main extends JavaPlugin implements Listener {
    /**
     * Every recipe method follows the same pattern: a 3x3 grid with one item in the eight outer
     * slots and a beacon in the centre, producing a single egg. The ingredient letters only have
     * meaning inside one recipe, so the '*'/'B' and 'j'/'k' sets are interchangeable.
     */
    private void addGuardianRecipe() {
        // The short is the item's data value. For MONSTER_EGG it selects which entity the egg
        // spawns, so editing it changes the mob while the grid stays the same.
        ItemStack bottle = new ItemStack(Material.MONSTER_EGG, 1, (short) 68);
        ShapedRecipe expBottle = new ShapedRecipe(bottle);
        expBottle.shape(new String[]{"***", "*B*", "***"});
        expBottle.setIngredient('*', Material.RAW_FISH);
        expBottle.setIngredient('B', Material.BEACON);
        getServer().addRecipe(expBottle);
    }

    private void addZombieRecipe() {
        ItemStack dimosss = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
        ShapedRecipe dimo = new ShapedRecipe(dimosss);
        dimo.shape(new String[]{"***", "*B*", "***"});
        dimo.setIngredient('*', Material.ROTTEN_FLESH);
        dimo.setIngredient('B', Material.BEACON);
        getServer().addRecipe(dimo);
    }

    private void addSquidRecipe() {
        ItemStack aquid = new ItemStack(Material.MONSTER_EGG, 1, (short) 94);
        ShapedRecipe squid = new ShapedRecipe(aquid);
        squid.shape(new String[]{"***", "*B*", "***"});
        squid.setIngredient('*', Material.INK_SACK);
        squid.setIngredient('B', Material.BEACON);
        getServer().addRecipe(squid);
    }

    private void addGhastRecipe() {
        ItemStack hast = new ItemStack(Material.MONSTER_EGG, 1, (short) 56);
        ShapedRecipe ghast = new ShapedRecipe(hast);
        ghast.shape(new String[]{"***", "*B*", "***"});
        ghast.setIngredient('*', Material.GHAST_TEAR);
        ghast.setIngredient('B', Material.BEACON);
        getServer().addRecipe(ghast);
    }

    private void addSkeletonRecipe() {
        ItemStack skel = new ItemStack(Material.MONSTER_EGG, 1, (short) 51);
        ShapedRecipe skele = new ShapedRecipe(skel);
        skele.shape(new String[]{"***", "*B*", "***"});
        skele.setIngredient('*', Material.BONE);
        skele.setIngredient('B', Material.BEACON);
        getServer().addRecipe(skele);
    }

    private void addMagmaCubeRecipe() {
        ItemStack mg = new ItemStack(Material.MONSTER_EGG, 1, (short) 62);
        ShapedRecipe mag = new ShapedRecipe(mg);
        mag.shape(new String[]{"***", "*B*", "***"});
        mag.setIngredient('*', Material.MAGMA_CREAM);
        mag.setIngredient('B', Material.BEACON);
        getServer().addRecipe(mag);
    }

    private void addZombiePigmanRecipe() {
        ItemStack zom = new ItemStack(Material.MONSTER_EGG, 1, (short) 57);
        ShapedRecipe zomp = new ShapedRecipe(zom);
        // This is the only recipe with a third ingredient. The pork bottom row keeps this grid
        // apart from addZombieRecipe, which has rotten flesh in all eight slots, and from
        // addPigRecipe, which has pork in all eight.
        zomp.shape(new String[]{"***", "*B*", "sss"});
        zomp.setIngredient('*', Material.ROTTEN_FLESH);
        zomp.setIngredient('B', Material.BEACON);
        zomp.setIngredient('s', Material.PORK);
        getServer().addRecipe(zomp);
    }

    private void addCaveSpiderRecipe() {
        ItemStack fbottle = new ItemStack(Material.MONSTER_EGG, 1, (short) 59);
        ShapedRecipe fexpBottle = new ShapedRecipe(fbottle);
        fexpBottle.shape(new String[]{"***", "*B*", "***"});
        fexpBottle.setIngredient('*', Material.SPIDER_EYE);
        fexpBottle.setIngredient('B', Material.BEACON);
        getServer().addRecipe(fexpBottle);
    }

    private void addBlazeRecipe() {
        ItemStack wits = new ItemStack(Material.MONSTER_EGG, 1, (short) 61);
        ShapedRecipe wit = new ShapedRecipe(wits);
        wit.shape(new String[]{"***", "*B*", "***"});
        wit.setIngredient('*', Material.BLAZE_ROD);
        wit.setIngredient('B', Material.BEACON);
        getServer().addRecipe(wit);
    }

    private void addCreeperRecipe() {
        ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
        ShapedRecipe df = new ShapedRecipe(dg);
        df.shape(new String[]{"jjj", "jkj", "jjj"});
        df.setIngredient('j', Material.SULPHUR);
        df.setIngredient('k', Material.BEACON);
        getServer().addRecipe(df);
    }

    private void addSlimeRecipe() {
        ItemStack fg = new ItemStack(Material.MONSTER_EGG, 1, (short) 55);
        ShapedRecipe ff = new ShapedRecipe(fg);
        ff.shape(new String[]{"jjj", "jkj", "jjj"});
        ff.setIngredient('j', Material.SLIME_BALL);
        ff.setIngredient('k', Material.BEACON);
        getServer().addRecipe(ff);
    }

    private void addEndermanRecipe() {
        ItemStack gg = new ItemStack(Material.MONSTER_EGG, 1, (short) 58);
        ShapedRecipe gf = new ShapedRecipe(gg);
        gf.shape(new String[]{"jjj", "jkj", "jjj"});
        gf.setIngredient('j', Material.ENDER_PEARL);
        gf.setIngredient('k', Material.BEACON);
        getServer().addRecipe(gf);
    }

    private void addSpiderRecipe() {
        ItemStack gh = new ItemStack(Material.MONSTER_EGG, 1, (short) 52);
        ShapedRecipe gf = new ShapedRecipe(gh);
        gf.shape(new String[]{"jjj", "jkj", "jjj"});
        gf.setIngredient('j', Material.WEB);
        gf.setIngredient('k', Material.BEACON);
        getServer().addRecipe(gf);
    }

    private void addIronGolemRecipe() {
        ItemStack hh = new ItemStack(Material.MONSTER_EGG, 1, (short) 99);
        ShapedRecipe jf = new ShapedRecipe(hh);
        jf.shape(new String[]{"jjj", "jkj", "jjj"});
        jf.setIngredient('j', Material.IRON_INGOT);
        jf.setIngredient('k', Material.BEACON);
        getServer().addRecipe(jf);
    }

    private void addWitchRecipe() {
        ItemStack yj = new ItemStack(Material.MONSTER_EGG, 1, (short) 66);
        ShapedRecipe yf = new ShapedRecipe(yj);
        yf.shape(new String[]{"jjj", "jkj", "jjj"});
        yf.setIngredient('j', Material.BOOK_AND_QUILL);
        yf.setIngredient('k', Material.BEACON);
        getServer().addRecipe(yf);
    }


    /**
     * The leading "§r" is the Minecraft reset formatting code, so the text after it shows without
     * inherited colour or style.
     */
    String name = "§rSpawn IronGolem";


    private void addEndermiteRecipe() {
        ItemStack fm = new ItemStack(Material.MONSTER_EGG, 1, (short) 67);
        ShapedRecipe mf = new ShapedRecipe(fm);
        mf.shape(new String[]{"jjj", "jkj", "jjj"});
        mf.setIngredient('j', Material.ENDER_STONE);
        mf.setIngredient('k', Material.BEACON);
        getServer().addRecipe(mf);
    }

    private void addPigRecipe() {
        ItemStack ag = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
        ShapedRecipe af = new ShapedRecipe(ag);
        af.shape(new String[]{"jjj", "jkj", "jjj"});
        af.setIngredient('j', Material.PORK);
        af.setIngredient('k', Material.BEACON);
        getServer().addRecipe(af);
    }

    private void addWolfRecipe() {
        ItemStack jg = new ItemStack(Material.MONSTER_EGG, 1, (short) 95);
        ShapedRecipe dj = new ShapedRecipe(jg);
        dj.shape(new String[]{"jjj", "jkj", "jjj"});
        dj.setIngredient('j', Material.COOKED_RABBIT);
        dj.setIngredient('k', Material.BEACON);
        getServer().addRecipe(dj);
    }

    private void addCowRecipe() {
        ItemStack db = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
        ShapedRecipe bf = new ShapedRecipe(db);
        bf.shape(new String[]{"jjj", "jkj", "jjj"});
        bf.setIngredient('j', Material.LEATHER);
        bf.setIngredient('k', Material.BEACON);
        getServer().addRecipe(bf);
    }

    private void addChickenRecipe() {
        ItemStack di = new ItemStack(Material.MONSTER_EGG, 1, (short) 93);
        ShapedRecipe lif = new ShapedRecipe(di);
        lif.shape(new String[]{"jjj", "jkj", "jjj"});
        lif.setIngredient('j', Material.FEATHER);
        lif.setIngredient('k', Material.BEACON);
        getServer().addRecipe(lif);
    }

    private void addSheepRecipe() {
        ItemStack lg = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
        ShapedRecipe lf = new ShapedRecipe(lg);
        lf.shape(new String[]{"jjj", "jkj", "jjj"});
        lf.setIngredient('j', Material.MUTTON);
        lf.setIngredient('k', Material.BEACON);
        getServer().addRecipe(lf);
    }

    private void addMooshroomRecipe() {
        ItemStack og = new ItemStack(Material.MONSTER_EGG, 1, (short) 96);
        ShapedRecipe of = new ShapedRecipe(og);
        of.shape(new String[]{"jjj", "jkj", "jjj"});
        of.setIngredient('j', Material.RED_MUSHROOM);
        of.setIngredient('k', Material.BEACON);
        getServer().addRecipe(of);
    }

    private void addOcelotRecipe() {
        ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 98);
        ShapedRecipe df = new ShapedRecipe(dg);
        df.shape(new String[]{"jjj", "jkj", "jjj"});
        df.setIngredient('j', Material.YELLOW_FLOWER);
        df.setIngredient('k', Material.BEACON);
        getServer().addRecipe(df);
    }

    private void addHorseRecipe() {
        ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
        ShapedRecipe df = new ShapedRecipe(dg);
        df.shape(new String[]{"jjj", "jkj", "jjj"});
        df.setIngredient('j', Material.SADDLE);
        df.setIngredient('k', Material.BEACON);
        getServer().addRecipe(df);
    }

    private void addRabbitRecipe() {
        ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 101);
        ShapedRecipe df = new ShapedRecipe(dg);
        df.shape(new String[]{"jjj", "jkj", "jjj"});
        df.setIngredient('j', Material.RABBIT_HIDE);
        df.setIngredient('k', Material.BEACON);
        getServer().addRecipe(df);
    }

    private void addVillagerRecipe() {
        ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 120);
        ShapedRecipe df = new ShapedRecipe(dg);
        df.shape(new String[]{"jjj", "jkj", "jjj"});
        df.setIngredient('j', Material.EMERALD);
        df.setIngredient('k', Material.BEACON);
        getServer().addRecipe(df);
    }

    @Override
    public void onEnable() {
        // Each recipe uses a different outer item, so no two grids match. Call order therefore
        // does not decide which egg a grid yields. The recipes are added before metrics, so they
        // are in place whatever metrics does.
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
        // If metrics cannot start with an IOException, only a line is printed to standard output.
        // Enabling continues and the listener is still registered.
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            System.out.println("Error Submitting stats!");
        }
        // The plugin instance is passed both as the listener and as the owning plugin.
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("-----------------------Loaded-----------------------");


    }


}
