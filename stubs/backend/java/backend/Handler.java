// Stands for one endpoint of the CRM backend: the replacement's answer to one method and path.
package backend;

/**
 * One endpoint of the backend replacement. Handlers run on the server's single dispatcher thread,
 * one request at a time, so they may read and change the Store without further locking.
 */
public interface Handler {

    Reply handle(Request request) throws Exception;
}
