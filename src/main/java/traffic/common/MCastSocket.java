package traffic.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
* Multicast socket class.
*
* @param <T> type of objects to be sent/received.
*/
public class MCastSocket<T> {
  /**
  * Construct a multicast socket.
  *
  * @param name name of multicast group to join
  * @param port port to use
  * @throws UncheckedIOException if the socket can't be opened or the group joined
  */
  public MCastSocket(String name, int port) {
    // A failure is printed and thrown, so no object is left with the socket or group unset.
    try {
      iSocket = new MulticastSocket(port);
      // A TTL of 5 limits how many router hops a packet may cross.
      iSocket.setTimeToLive(TIME_TO_LIVE);
      group = InetAddress.getByName(name);
      iSocket.joinGroup(group);
    }
    catch(IOException e) {
      System.err.println("MCastSocket.MCastSocket: " + e.toString());
      if (iSocket != null) iSocket.close();
      throw new UncheckedIOException(e);
    }
  }

  /**
  * Multicast a serialized value.
  *
  * @param value value to multicast
  */
  public void send(T value) {
      // Receivers read at most BUFSIZE bytes, so a serialized value must fit in 4000 bytes.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(BUFSIZE);
      try {
          ObjectOutputStream oos = new ObjectOutputStream(baos);
          oos.writeObject(value);
          byte[] buf = baos.toByteArray();
          // Sends to the group on this socket's own port, so receivers must join with the same
          // port number.
          DatagramPacket packet = new DatagramPacket(buf, buf.length,
                                                 group, iSocket.getLocalPort());
          iSocket.send(packet);
      }
      catch (IOException e) {
          System.err.println("MCastSocket.send: " + e.toString());
      }
  }

  /**
  * Receive a multicasted value.
  *
  * @return multicasted deserialized value
  */
  public synchronized T receive() {
      // Only receive takes this object's lock, so a blocked receive doesn't hold off send.
      byte[] buf = new byte[BUFSIZE];
      Object object = null;
      try {
          DatagramPacket packet = new DatagramPacket(buf, buf.length);
          iSocket.receive(packet);
          ByteArrayInputStream bais =
                           new ByteArrayInputStream(packet.getData());
          ObjectInputStream ois = new ObjectInputStream(bais);
          // The filter is set before readObject, so only the listed classes are rebuilt; anything
          // else is rejected and receive returns null.
          ois.setObjectInputFilter(RECEIVE_FILTER);
          object = ois.readObject();
      }
      catch (IOException e) {
          System.err.println("MCastSocket.receive: " + e.toString());
      }
      catch (ClassNotFoundException e) {
             System.err.println("MCastSocket.receive: " + e.toString());
      }
      // Null when receiving or decoding failed; the cast to T is unchecked.
      return (T) object;
  }

  public void leaveGroup() throws IOException {
      iSocket.leaveGroup(group);
      iSocket.close();
  }
  private MulticastSocket iSocket = null;
  private InetAddress group;
  private static final int BUFSIZE = 4000;
  /**
   * Ends with !* so every class not listed is refused.
   */
  private static final ObjectInputFilter RECEIVE_FILTER =
      ObjectInputFilter.Config.createFilter(
          "traffic.common.*;java.lang.*;java.util.*;java.awt.Color;"
          + "java.awt.color.*;java.awt.geom.Point2D$Double;!*");
  public final static int TIME_TO_LIVE = 5;
}
