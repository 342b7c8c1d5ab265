package unnamed;

/**
 * Runnable passed to a new thread by startBackgroundTask.
 */
final class ParserStartTask
  implements Runnable
{
  public final void run()
  {
    AdManager.processTick();
  }
}
