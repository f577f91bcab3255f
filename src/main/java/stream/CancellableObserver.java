/*
 * A flow-controlled gRPC stream observer that subclasses can also cancel with a message and a
 * cause.
 */
package stream;

public abstract class CancellableObserver<V> extends FlowControlledObserver<V> {
    public abstract void cancel(String message, Throwable cause);

    @Override
    public abstract void onCompleted();

    @Override
    public abstract void onError(Throwable error);

    @Override
    public abstract void onNext(V value);
}
