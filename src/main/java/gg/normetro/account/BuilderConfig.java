/*
 * Declares the one on/off setting, turnScriptOnOff, that implementations supply.
 */
package gg.normetro.account;

public interface BuilderConfig {
	boolean turnScriptOnOff();
}
