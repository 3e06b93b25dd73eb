import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Starts TCTracker2 as a program, doing the applet host's part and no more: the code base (the
 * class path root, where bgimg.gif lies), the image loading that Applet.getImage asks of its
 * host, and a window. The other AppletStub and AppletContext members do nothing.
 */
@SuppressWarnings("removal")
public class TCTracker2Launcher implements AppletStub, AppletContext {
	URL codeBase;

	public static void main(String[] args) throws MalformedURLException {
		launch();
	}

	//////////////////////////////////////////////////////////////
	// Puts the applet in an 800 x 600 window that ends the program when closed, calls init()
	// before the window shows, then start().
	//////////////////////////////////////////////////////////////
	static TCTracker2 launch() throws MalformedURLException {
		TCTracker2Launcher host = new TCTracker2Launcher();
		// Resolving "." against the bgimg.gif URL gives the directory holding it, the class path
		// root. Without that resource, getResource returns null and this constructor throws
		// MalformedURLException.
		host.codeBase = new URL(TCTracker2.class.getResource("/bgimg.gif"), ".");
		TCTracker2 applet = new TCTracker2();
		// The stub must be set before init(), so that getCodeBase and getImage called from init
		// reach this host.
		applet.setStub(host);
		Frame frame = new Frame("TCTracker2");
		frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				System.exit(0);
			}
		});
		frame.add(applet);
		frame.setSize(800, 600);
		applet.init();
		frame.setVisible(true);
		applet.start();
		return applet;
	}

	public boolean isActive(){ return true; }
	/**
	 * The document base is the code base, since no page hosts the applet.
	 */
	public URL getDocumentBase(){ return codeBase; }
	public URL getCodeBase(){ return codeBase; }
	/**
	 * Every parameter reads as absent, so the applet must run on its defaults.
	 */
	public String getParameter(String name){ return null; }
	public AppletContext getAppletContext(){ return this; }
	public void appletResize(int width, int height){ }

	public Image getImage(URL url){ return Toolkit.getDefaultToolkit().getImage(url); }
	public AudioClip getAudioClip(URL url){ return null; }
	public Applet getApplet(String name){ return null; }
	public Enumeration<Applet> getApplets(){ return Collections.emptyEnumeration(); }
	public void showDocument(URL url){ }
	public void showDocument(URL url, String target){ }
	public void showStatus(String status){ }
	public void setStream(String key, InputStream stream){ }
	public InputStream getStream(String key){ return null; }
	public Iterator<String> getStreamKeys(){ return Collections.emptyIterator(); }
}//end class TCTracker2Launcher
