/*
 * A gRPC StreamObserver that adds flow control: manual inbound requests, readiness checks with an
 * on-ready handler, and message compression, all left to subclasses.
 */
package stream;

public abstract class FlowControlledObserver<V> implements io.grpc.stub.StreamObserver<V> {
    public abstract void disableAutoInboundFlowControl();

    public abstract boolean isReady();

    @Override
    public abstract void onCompleted();

    @Override
    public abstract void onError(Throwable error);

    @Override
    public abstract void onNext(V value);

    public abstract void request(int count);

    public abstract void setMessageCompression(boolean enable);

    public abstract void setOnReadyHandler(Runnable onReadyHandler);
}
