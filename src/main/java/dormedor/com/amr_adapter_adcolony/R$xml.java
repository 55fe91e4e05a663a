/*
 * Exposes one constant integer identifier for an XML resource.
 */
package dormedor.com.amr_adapter_adcolony;

public final class R$xml {
  public static final int admost_network_security_config=0x7f120000;

  /**
   * The private constructor stops instances; only the static field is used.
   */
  private R$xml() {}
}
