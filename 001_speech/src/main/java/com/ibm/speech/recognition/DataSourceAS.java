/*
 * Relays captured audio from a push data source to a recognition engine over a loopback socket,
 * under start and stop control from that engine. The constructor hooks a transfer handler onto the
 * first stream, opens a server socket on a free port and starts this thread. getPort reports that
 * port so the engine can connect. The thread accepts one connection and reads control bytes that
 * start or stop the data source and set the shared stopped flag. Meanwhile the handler forwards
 * each buffer only while the source is not stopped.
 */
package com.ibm.speech.recognition;

import com.ibm.speech.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.media.Buffer;
import javax.media.protocol.BufferTransferHandler;
import javax.media.protocol.DataSource;
import javax.media.protocol.PushBufferDataSource;
import javax.media.protocol.PushBufferStream;

class DataSourceAS extends Thread implements AS {

    ServerSocket serverSocket;
    Socket socket;

    InputStream in;
    OutputStream out;

    DataSource dataSource;

    /**
     * Starts true, so buffers are counted as skipped rather than written until the engine sends a
     * start byte. That byte can only arrive after out has been assigned.
     */
    boolean stopped = true;

    /**
     * Running byte totals used only for logging: recv counts bytes forwarded and skip counts bytes
     * dropped while stopped.
     */
    int recv = 0, skip = 0;

    /**
     * When set, each forwarded buffer is also copied here.
     */
    OutputStream debug;

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void run() {
        try {
            Log.aud("R", "serverSocket.accept() ... ");
            socket = serverSocket.accept();
            Log.aud("R", "... accepted");

            Log.aud("R", "socket.getLocalPort() " + socket.getLocalPort());
            Log.aud("R", "socket.getPort() " + socket.getPort());

            in = socket.getInputStream();
            out = socket.getOutputStream();

            while (true) {
                try {
                    // Each byte from the engine is a command: 0 stops, 1 starts, and any other
                    // value is logged and ignored.
                    int c = in.read();
                    // read() signals end of stream with -1
                    if (c < 0) throw new EOFException();
                    if (c == 0) {
                        Log.aud("R", "got stop from engine");
                        dataSource.stop();
                        stopped = true;
                    } else if (c == 1) {
                        Log.aud("R", "got start from engine");
                        // The flag is cleared before the source starts, so its first buffers are
                        // forwarded rather than skipped.
                        stopped = false;
                        dataSource.start();
                    } else {
                        Log.aud("R", "got unknown");
                    }
                } catch (EOFException e) {
                    Log.aud("R", "EOF on audio stream - quitting");
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any other failure also ends the loop, after which the socket is closed in
                    // finally.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (socket != null) socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    DataSourceAS(DataSource dataSource) throws Exception {

        // Sets the log's start time only if no earlier code has set it.
        if (Log.getStartTime() == 0) Log.setStartTime(System.currentTimeMillis());

        Log.aud("R", "DataSourceAS");

        this.dataSource = dataSource;
        PushBufferDataSource p = (PushBufferDataSource) dataSource;
        PushBufferStream[] streams = p.getStreams();

        if (streams == null || streams.length == 0) {
            throw new Exception("problem with audio data source: no streams");
        }

        // handler is set by a field initializer, so it is already non-null here even though it is
        // declared below the constructor.
        streams[0].setTransferHandler(handler);
        // Port 0 asks for any free port, backlog 0 takes the default, and binding to loopback
        // keeps the listener local to this machine.
        serverSocket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        start();
    }

    BufferTransferHandler handler =
        new BufferTransferHandler() {
            public void transferData(PushBufferStream stream) {
                Buffer buffer = new Buffer();
                try {
                    stream.read(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                int length = buffer.getLength();

                if (!stopped) {
                    byte[] data = (byte[]) buffer.getData();
                    int offset = buffer.getOffset();
                    try {
                        recv += length;
                        Log.audn("R", "recv " + recv + " (" + length + ")" + " skip " + skip + " ... ");
                        out.write(data, offset, length);
                        out.flush();
                        Log.naud("sent");
                        if (debug != null) {
                            debug.write(data, offset, length);
                            debug.flush();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    skip += length;
                    Log.aud("R", "recv " + recv + " skip " + skip + " (" + length + ")");
                }
            }
        };

}
