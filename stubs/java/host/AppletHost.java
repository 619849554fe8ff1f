// Stand-in for an applet host (a browser or appletviewer), which these machines lack: it does the host's part and no more.
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Shows an applet in a window, as an applet tag gives it: java host.AppletHost CLASS WIDTH HEIGHT.
 * Its code base is the folder that its classes were loaded from.
 */
public class AppletHost{

	public static void main(String[] args) throws Exception{
		Class<?> type = Class.forName(args[0]);
		Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
		applet.setStub(new Stub(type.getProtectionDomain().getCodeSource().getLocation()));
		applet.setPreferredSize(new Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2])));

		JFrame frame = new JFrame(args[0]);
		frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.add(applet);
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible(true);
	}

	public static class Stub implements AppletStub{

		private URL codeBase;

		public Stub(URL codeBase){
			this.codeBase = codeBase;
		}

		public boolean isActive(){
			return true;
		}

		public URL getDocumentBase(){
			return codeBase;
		}

		public URL getCodeBase(){
			return codeBase;
		}

		public String getParameter(String name){
			return null;
		}

		public AppletContext getAppletContext(){
			return null;
		}

		public void appletResize(int width, int height){
		}
	}
}
