/*
 * Client start-up hook: each time it runs, it calls AddButtons.register first and
 * MenuChanger.register second.
 */
package lib.explosive.net;

import net.fabricmc.api.ClientModInitializer;

/**
 * The mod's client entry point, which fabric.mod.json names.
 */
public class ExploLib implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        AddButtons.register();
        MenuChanger.register();
    }

}
