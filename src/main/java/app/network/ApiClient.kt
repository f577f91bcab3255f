package app.network

/**
 * Clients for the login API and the SNS profile API; each call builds a new RetrofitClient.
 */
object ApiClient {
    /**
     * isMemberLogin is true for the id/password login and false for the other login requests;
     * the client is the same for both.
     */
    fun getClient(isMemberLogin: Boolean, baseUrl: String): RetrofitClient = RetrofitClient(baseUrl)
}
