package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * The glow that marks a Diamond Bucket: an enchantment of level 1 that conflicts with nothing
 * and that no item takes by itself.
 */
public class DiamondBucketGlow extends Enchantment
{
	public DiamondBucketGlow(NamespacedKey key)
	{
		super(key);
	}
	public String getName()
	{
		return "DiamondBucketGlow";
	}
	public int getMaxLevel()
	{
		return 1;
	}
	public int getStartLevel()
	{
		return 1;
	}
	public EnchantmentTarget getItemTarget()
	{
		return EnchantmentTarget.TOOL;
	}
	public boolean isTreasure()
	{
		return false;
	}
	public boolean isCursed()
	{
		return false;
	}
	public boolean conflictsWith(Enchantment other)
	{
		return false;
	}
	public boolean canEnchantItem(ItemStack item)
	{
		return false;
	}
}
