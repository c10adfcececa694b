/*
 * Creates a Transporter on enable so its click handling gets registered; disabling does nothing.
 */
package com.gmail.scherzando.allegro.shiftedtransport;

import org.bukkit.plugin.java.JavaPlugin;

public class ShiftedTransport extends JavaPlugin {

	@Override
	public void onEnable () {
		new Transporter(this);
	}
	@Override
	public void onDisable () {
	}
}
