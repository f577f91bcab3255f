/*
 * A gRPC response observer that is handed a cancellable request stream through beforeStart.
 */
package stream;

public interface ResponseObserver<ReqT, RespT> extends io.grpc.stub.StreamObserver<RespT> {
    void beforeStart(CancellableObserver<ReqT> requestStream);

    @Override
    void onCompleted();

    @Override
    void onError(Throwable error);

    @Override
    void onNext(Object value);
}
