package content;

/**
 * One piece of content and the token to acquire its licence.
 */
public class ContentSource {
    public String contentID;
    public String userID;
    public String siteID;
    public String token;
    public String acquisitionURL;
    public boolean isTemporary;
}
