/*
 * Holds int ids for XML resources, all under the 0x7f12 prefix; ids rise with the names' ASCII
 * order, so standalone_badge precedes its gravity variants.
 */
package com.lanredor.alert.flashlightoncall.lib;

public final class R$xml {
  public static final int admost_network_security_config=0x7f120000;
  public static final int network_security_config=0x7f120001;
  public static final int standalone_badge=0x7f120004;
  public static final int standalone_badge_gravity_bottom_end=0x7f120005;
  public static final int standalone_badge_gravity_bottom_start=0x7f120006;
  public static final int standalone_badge_gravity_top_start=0x7f120007;
  private R$xml() {}
}
