/*
 * Integer identifiers for XML resources: backup rules, data extraction rules, file paths and
 * network security configuration.
 */
package com.quavemex.weather;

public final class R$xml {
  public static final int backup_rules = 0x7f130000;

  public static final int data_extraction_rules = 0x7f130002;

  public static final int file_paths = 0x7f130003;

  public static final int network_security_config = 0x7f130008;

  private R$xml() {
  }
}
