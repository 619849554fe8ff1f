// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mswing;

/**
 * A component whose threader calls runThread() over and over until it is stopped.
 */
public abstract class MJThreadComponent extends MJComponent{

	private Threader threader = new Threader();

	public abstract void runThread();

	public Threader getThreader(){
		return threader;
	}

	public int w(){
		return getWidth();
	}

	public int h(){
		return getHeight();
	}

	public class Threader implements Runnable{

		private volatile Thread thread;

		public synchronized void startThread(){
			if(thread == null){
				thread = new Thread(this);
				thread.start();
			}
		}

		public synchronized void stopThread(){
			thread = null;
		}

		public void sleepThread(int ms){
			try{
				Thread.sleep(ms);
			}catch(InterruptedException e){
				Thread.currentThread().interrupt();
			}
		}

		public boolean isNotRunning(){
			return thread == null;
		}

		public void run(){
			while(thread == Thread.currentThread())
				runThread();
		}
	}
}
