package migitalEngine;

/**
 * Settings. deviceCodes[0] is the Duc sent to the ad server.
 */
public final class EngineConfig
{
  public static String[] deviceCodes = { "1" };
}
