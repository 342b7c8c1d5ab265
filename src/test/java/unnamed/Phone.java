package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import com.sun.net.httpserver.HttpServer;

import org.microemu.DisplayAccess;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.util.MemoryRecordStoreManager;

import migitalEngine.EngineMidlet;

/**
 * The host for tests: MicroEmulator in this JVM with no window, its record stores in memory and
 * kept across starts, the descriptor's properties, and platformRequest recorded.
 */
final class Phone
{
  static final Vector requests = new Vector();
  static volatile boolean destroyed;
  static J2SEDeviceDisplay deviceDisplay;
  private static Common common;

  /** What the ad hosts answer, by path: a status and a body. Other paths get 404. */
  static final Hashtable replies = new Hashtable();
  /** The request URIs that reached the ad hosts. */
  static final Vector served = new Vector();
  static HttpServer server;

  static {
    reply("/MAPS/Advert.aspx", 200, "no ads today".getBytes());
    try {
      // The program reaches the ad hosts through this server as its HTTP proxy.
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange -> {
        served.addElement(exchange.getRequestURI().toString());
        Object[] reply = (Object[]) replies.get(exchange.getRequestURI().getPath());
        if (reply == null)
          reply = new Object[] { 404, new byte[0] };
        byte[] body = (byte[]) reply[1];
        exchange.sendResponseHeaders((Integer) reply[0], body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
      });
      server.start();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
  }

  static void reply(String path, int status, byte[] body) {
    replies.put(path, new Object[] { status, body });
  }

  static EngineMidlet start() throws Exception
  {
    if (common == null) {
      final DisplayComponent displayComponent = new NoUiDisplayComponent();
      final InputMethod inputMethod = new J2SEInputMethod();
      final FontManager fontManager = new J2SEFontManager();
      EmulatorContext context = new EmulatorContext() {
        public DisplayComponent getDisplayComponent() { return displayComponent; }
        public InputMethod getDeviceInputMethod() { return inputMethod; }
        public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
        public FontManager getDeviceFontManager() { return fontManager; }
        public InputStream getResourceAsStream(String name) { return Phone.class.getResourceAsStream("/" + name); }
        public boolean platformRequest(String url) { requests.addElement(url); return false; }
      };
      deviceDisplay = new J2SEDeviceDisplay(context);
      common = new Common(context) {
        { jad.read(new FileInputStream("tips-reader.jad")); }
        public void notifyDestroyed(MIDletContext midletContext) { destroyed = true; }
      };
      common.setRecordStoreManager(new MemoryRecordStoreManager());
      DeviceImpl device = DeviceImpl.create(context, Phone.class.getClassLoader(), DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class);
      DeviceFactory.setDevice(device);
      common.setDevice(device);
    }
    destroyed = false;
    PermissionSettingsList.noteShown = false;
    EngineMidlet midlet = new EngineMidlet();
    MIDletBridge.setCurrentMIDlet(midlet);
    MIDletBridge.getMIDletAccess(midlet).startApp();
    return midlet;
  }

  static DisplayAccess displayAccess() {
    return MIDletBridge.getMIDletAccess(AppController.midlet).getDisplayAccess();
  }

  /** The screen shown once the events queued so far have run. */
  static Displayable current() throws InterruptedException
  {
    final CountDownLatch done = new CountDownLatch(1);
    AppController.midlet.display.callSerially(new Runnable() {
      public void run() { done.countDown(); }
    });
    done.await(10, TimeUnit.SECONDS);
    return AppController.midlet.display.getCurrent();
  }

  /** Waits until the display shows a screen of the type, and returns it. */
  static Displayable await(Class type) throws InterruptedException
  {
    for (int i = 0; i < 600; i++) {
      Displayable current = current();
      if (type.isInstance(current))
        return current;
      Thread.sleep(50);
    }
    throw new AssertionError("no " + type.getName() + " shown; showing " + current());
  }

  /** Presses the command with this label, as the soft key would. */
  static void press(Displayable screen, String label) throws Exception
  {
    Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
    getCommands.setAccessible(true);
    Vector commands = new Vector((Vector) getCommands.invoke(screen));
    if (screen instanceof List) {
      // An implicit list's select command is held apart from the others.
      Field selectCommand = List.class.getDeclaredField("selCommand");
      selectCommand.setAccessible(true);
      commands.addElement(selectCommand.get(screen));
    }
    for (int i = 0; i < commands.size(); i++) {
      Command command = (Command) commands.elementAt(i);
      if (command.getLabel().equals(label)) {
        displayAccess().commandAction(command, screen);
        return;
      }
    }
    throw new AssertionError("no command " + label + " on " + screen);
  }

  static Object field(Object owner, String name) throws Exception
  {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  /** Presses keys on the main canvas, each followed by the paint that its repaint asks for. */
  static Image keys(MainCanvas canvas, int... codes)
  {
    Image screen = null;
    for (int i = 0; i < codes.length; i++) {
      canvas.keyPressed(codes[i]);
      screen = paint(canvas);
    }
    return screen;
  }

  /** Moves the selection to the index, -1 and the list's length being the ads. */
  static void moveTo(MainCanvas canvas, int index)
  {
    paint(canvas);
    while (ItemMenuCanvas.selectedIndex > index)
      keys(canvas, -1);
    while (ItemMenuCanvas.selectedIndex < index)
      keys(canvas, -2);
  }

  static Image paint(MainCanvas canvas)
  {
    Image screen = Image.createImage(canvas.getWidth(), canvas.getHeight());
    canvas.paint(screen.getGraphics());
    return screen;
  }
}
