/**
 * Runnable whose constructor and run method do nothing, so running it has no effect.
 */
public class RunAdapter implements Runnable {
	public RunAdapter() {
	}

	public void run() {
	}
}
