/*
 * Package-private constants for the turtle library: debug levels 0 to 3 with DEBUG fixed at the
 * off level, plus the about text and the version string.
 */
package ch.garnolor.turtle;

interface SharedConstants
{
  static final int DEBUG_LEVEL_OFF = 0;
  static final int DEBUG_LEVEL_LOW = 1;
  static final int DEBUG_LEVEL_MEDIUM = 2;
  static final int DEBUG_LEVEL_HIGH = 3;
  static final int DEBUG = DEBUG_LEVEL_OFF;
  static final String ABOUT =
  "Copyright © 2002-2009\n"
  + "Anna Beispiel, Bruno Muster\n, Carla Probe\n"
  + "under GNU General Public License\n"
  + "http://www.turtle-lib.example\n"
  + "All rights reserved";
  static final String VERSION = "2.10 - June 2015";
}
