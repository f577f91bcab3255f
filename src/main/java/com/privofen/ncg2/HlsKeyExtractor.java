package com.privofen.ncg2;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>In this class, 
 * the process of extracting the keyURL from the M3U8 main file
 * or the keyPath from the M3U8 local file 
 * and then fetching it from the keyFile and parsing it are performed.
 *  
 */

public class HlsKeyExtractor {

	/**
	 * Set only by doExtract, and used to resolve relative key and variant URIs against its
	 * directory.
	 */
	private String keyUrl;
	private String keyPath;
	private String m3u8Url;
	private String m3u8FilePath;
	private String m3u8Content;
	private String keyFileContent;
	/**
	 * 1 * 1024 * 1024 = 1,048,576 bytes. A playlist is read only up to this length, and anything
	 * beyond it is ignored.
	 */
	private int readSize = 1 * 1024 * 1024;
	
	private boolean ncgContent;
	private String cid;
	private String siteId;
	
	/**
	 * <p>Parse the keyFile content fetched from the key URL or read from the key path
	 */
	private void parseKeyFile() throws Ncg2Exception, IOException 
	{
		// A local playlist's key file is read whole from keyPath. Of a remote one, at keyUrl, only
		// the first 1024 bytes are read, so the cid and sid tags must lie within that range.
		keyFileContent = keyPath != null ? readText(keyPath) : this.fetchBytes(keyUrl, 1024);
		
		// The marker must be at the very start of the content. Otherwise ncgContent is false and
		// cid and siteId keep their earlier values.
		if (keyFileContent.startsWith("NCGFILE_HEADER")) 
		{
			// lastIndexOf is used, so if the tag repeats, the last occurrence wins.
			int startIndex = keyFileContent.lastIndexOf("<cid>");
			if (startIndex == -1) throw new Ncg2Exception("Invalid NCG KeyFile.");
			startIndex += "<cid>".length();
			int endIndex = keyFileContent.lastIndexOf("</cid>");						
			if (endIndex < startIndex) throw new Ncg2Exception("Invalid NCG KeyFile.");
			cid = keyFileContent.substring(startIndex, endIndex);

			startIndex = keyFileContent.lastIndexOf("<sid>");
			if (startIndex == -1) throw new Ncg2Exception("Invalid NCG KeyFile.");
			startIndex += "<sid>".length();
			endIndex = keyFileContent.lastIndexOf("</sid>");						
			if (endIndex < startIndex) throw new Ncg2Exception("Invalid NCG KeyFile.");
			siteId = keyFileContent.substring(startIndex, endIndex);

			
			ncgContent = true;
		}
		else 
		{
			ncgContent = false;
		}
	}
	
	/**
	 * <p>Fetches up to size bytes from the given URL, through the agent's
	 * HTTP request callback when one is set.
	 */
	private String fetchBytes(String url, int size) throws Ncg2HttpException, IOException
	{
		// When the agent has an HTTP request callback, it does the whole request. Its failure is
		// rethrown with its own status code.
		Ncg2Agent agentInstance = NcgAgentHolder.getNcgAgentInstance();
		Ncg2Agent.HttpRequestCallback customHttpRequester = agentInstance.getHttpRequestCallback();
		if (customHttpRequester != null) {
			try {
				byte[] data = customHttpRequester.sendRequest(url, "", 0, size);
				return new String(data, "UTF-8");
			}
			catch(Ncg2Agent.NcgHttpRequestException e) {
				throw new Ncg2HttpException(e, url, e.getMessage(), e.getHttpStatusCode());
			}
			
		}
		else {
			HttpURLConnection connection = null;
			InputStream inputStream = null;
			
			try {
				connection = (HttpURLConnection) new URL(url).openConnection();
				// The range is inclusive. For example, size 1024 gives "bytes=0-1023".
				connection.setRequestProperty("Range", String.format("bytes=0-%d", size-1));
				connection.setRequestMethod("GET");
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				
				connection.connect();
				int statusCode = connection.getResponseCode();
				String statusText = connection.getResponseMessage();
				
				// 200 is accepted as well as 206, because a server may ignore the Range header.
				// The loop below still stops after size bytes.
				if (statusCode != 200 && statusCode != 206) {
					throw new Ncg2HttpException(url, statusText, statusCode);
				}
				
				inputStream = connection.getInputStream();
				
				byte[] buffer = new byte[size];
				int readCount = 0;
				while(true) {
					// read may return fewer bytes than asked. The loop keeps going until the
					// stream ends or the buffer is full.
					int buffReadCount = inputStream.read(buffer, readCount, size - readCount);
					if (buffReadCount <= 0) break;
					
					readCount += buffReadCount;
					if (readCount >= size) break;
				}
				
				return new String(buffer, 0, readCount);
				
			}
			finally {
				// Runs on every exit. The stream is only closed if it was opened, and the
				// connection is then disconnected.
				if (inputStream != null) inputStream.close();
				if (connection != null) connection.disconnect();
			}
		}
		
	}
	
	/**
	 * <p>Tells whether the given path resolves to a location inside the given folder.
	 */
	private static boolean isInsideFolder(String folder, String path) throws IOException
	{
		// A null or empty folder means the current directory.
		File base = new File(folder == null || folder.length() == 0 ? "." : folder).getCanonicalFile();
		File target = new File(path).getCanonicalFile();
		String basePath = base.getPath();
		// The trailing separator stops a sibling with the same prefix from counting as inside. For
		// example, "/a/b" does not contain "/a/bc/x".
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		// Both paths are canonical, so a path like "dir/../x.key" is judged by where it really
		// resolves.
		return target.getPath().startsWith(basePath);
	}
	
	/**
	 * <p>Reads a local text file line by line and returns its content
	 */
	private String readText(String m3u8filePath) throws Ncg2Exception
	{
		StringBuilder stringBuilder = new StringBuilder();
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader(m3u8filePath))) {

            String line;

            while ((line = bufferedReader.readLine()) != null) {
            	// readLine drops "\r\n" or "\n". Every line here ends in "\n", which the finders
            	// below search for.
            	stringBuilder.append(line).append("\n");
            }

        } catch (IOException e) {
            e.printStackTrace();
            throw new Ncg2Exception(e);
        }
		
		return stringBuilder.toString();
	}
	
	/**
	 * <p>Find the Key-Uri in the contents of the M3U8 local file
	 */
	private String findKeyPathInContent() throws IOException 
	{
		// Only the first #EXT-X-KEY tag is used, together with the first URI attribute that
		// follows it.
		int keyTagStart = m3u8Content.indexOf("#EXT-X-KEY");
		if (keyTagStart != -1) 
		{
			int keyUriStart = m3u8Content.indexOf("URI=\"", keyTagStart);
			if (keyUriStart == -1) throw new IOException("Invalid M3U8 Content.");
			
			keyUriStart += "URI=\"".length();
			int keyUriEnd = m3u8Content.indexOf("\"", keyUriStart);
			
			if (keyUriEnd == -1) throw new IOException("Invalid M3U8 Content.");
			
			String path = m3u8Content.substring(keyUriStart, keyUriEnd);
			int lastSlashIndex = m3u8FilePath.lastIndexOf("/");
			String m3u8LocalFilePath = m3u8FilePath.substring(0, lastSlashIndex + 1);
			
			// A relative path is joined to the playlist's directory unless it already starts with
			// that directory.
			if(!path.startsWith(m3u8LocalFilePath)) 
			{
				path = m3u8LocalFilePath + path;
			}
			
			// Rejects key paths that resolve outside the playlist's folder, such as "../k.key".
			if (!isInsideFolder(m3u8LocalFilePath, path)) throw new IOException("Invalid M3U8 Content.");
			
			return path;
		}
		
		return null;
	}

	/**
	 * <p>Find the Key-Uri in the contents of the M3U8 file
	 */
	private String findKeyUrl() throws IOException 
	{
		int keyTagStart = m3u8Content.indexOf("#EXT-X-KEY");
		if (keyTagStart != -1) 
		{
			int keyUriStart = m3u8Content.indexOf("URI=\"", keyTagStart);
			if (keyUriStart == -1) throw new IOException("Invalid M3U8 Content.");
			
			keyUriStart += "URI=\"".length();
			int keyUriEnd = m3u8Content.indexOf("\"", keyUriStart);
			
			if (keyUriEnd == -1) throw new IOException("Invalid M3U8 Content.");
			
			String url = m3u8Content.substring(keyUriStart, keyUriEnd);			
			if (!url.startsWith("http")) {
				int lastSlashIndex = m3u8Url.lastIndexOf("/");
				url = m3u8Url.substring(0, lastSlashIndex+1) + url;
			}
			
			return url;
		}
		
		return null;
	}
	
	/**
	 * <p>Returns the playlist URI on the line following the first #EXT-X-STREAM-INF tag.
	 */
	private String findVariantUrl() throws Ncg2Exception 
	{
		int streamTagStart = m3u8Content.indexOf("#EXT-X-STREAM-INF");
		if (streamTagStart != -1) 
		{
			// The URI is the whole next line, which must itself end with "\n".
			int streamTagEnd = m3u8Content.indexOf("\n", streamTagStart);
			if (streamTagEnd == -1) throw new Ncg2Exception("Invalid M3U8 Content.");
			
			streamTagEnd++; 
			int lineBreakPos = m3u8Content.indexOf("\n", streamTagEnd);
			if (lineBreakPos == -1) throw new Ncg2Exception("Invalid M3U8 Content.");
			
			return m3u8Content.substring(streamTagEnd, lineBreakPos).trim();
		}		
		
		return null;
	}
	
	/**
	 * <p>Writes the given content to a file.
	 */
	private void writeText(StringBuilder m3u8LocalContent, String filePath) throws Ncg2Exception
	{
		// An existing file at filePath is overwritten.
		try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(filePath)) ) 
		{ 			
			bufferedWriter.write(m3u8LocalContent.toString());
			bufferedWriter.flush();
		}
		catch (IOException e) 
		{
            e.printStackTrace();
            throw new Ncg2Exception(e);
        }
	}
	

	/**
	 * <p>Reads the M3U8 local file, replaces the URI of its #EXT-X-KEY tag with
	 * newLocalUriPath and writes the result to a new local file whose name is the
	 * original one cut after the dot of ".m3u8" followed by the suffix.
	 */
	private void writeRewrittenPlaylist(String m3u8Path, String newLocalUriPath, String suffix) 
				throws Ncg2Exception, IOException
	{
		int keyTagStartIndex = 0;
		int uriAttrStartIndex = 0;
		int uriAttrEndIndex = 0;
		StringBuilder m3u8LocalFile = new StringBuilder();	
		String m3u8LocalContent = readText(m3u8Path);

		keyTagStartIndex = m3u8LocalContent.indexOf("#EXT-X-KEY");
		if (keyTagStartIndex != -1) 
		{

			uriAttrStartIndex = m3u8LocalContent.indexOf("URI=\"", keyTagStartIndex);
			if (uriAttrStartIndex == -1) throw new IOException("Invalid M3U8 Content.");
			uriAttrStartIndex += "URI=\"".length();

			uriAttrEndIndex	= m3u8LocalContent.indexOf("\"", uriAttrStartIndex);
			if (uriAttrEndIndex == -1) throw new IOException("Invalid M3U8 Content.");

			//before URI path
			m3u8LocalFile.append(m3u8LocalContent.substring(0 , uriAttrStartIndex))

			//new URI path
			.append(newLocalUriPath)

			//after URI path
			.append(m3u8LocalContent.substring(uriAttrEndIndex, m3u8LocalContent.length()));			

			
			// The new name keeps the original up to and including the dot. For example, "x/v.m3u8"
			// with suffix "_s.m3u8" gives "x/v._s.m3u8". If the path has no ".m3u8", nothing is
			// written.
			int pos = m3u8Path.lastIndexOf(".m3u8");
			if (pos != -1) 
			{
				pos++;
				writeText(m3u8LocalFile, m3u8Path.substring(0, pos) + suffix);
			}
		}
	}
	
	/**
	 * <p>Downloads the M3U8 playlist, finds its key URL (following the first
	 * variant playlist when the main playlist has none) and parses the key file.
	 */
	public void doExtract(String m3u8Url) throws Ncg2Exception, IOException {

		this.m3u8Url = m3u8Url;

		// Must run before the finders, which all read m3u8Content.
		m3u8Content = fetchBytes(m3u8Url, readSize);

		int extMatcherIndex = m3u8Content.indexOf("#EXTM3U");
		if (extMatcherIndex == -1) throw new IOException("Invalid M3U8 Content.");

		String keyUrl = findKeyUrl();
		if (keyUrl == null || keyUrl.length() == 0) {

			// Only one level of variant is followed: the first #EXT-X-STREAM-INF entry.
			String variantUrl = findVariantUrl();
			if (variantUrl != null && variantUrl.length() > 0) {

				if (!variantUrl.startsWith("http")) {
					int lastSlashIndex = m3u8Url.lastIndexOf("/");
					variantUrl = m3u8Url.substring(0, lastSlashIndex+1) + variantUrl;
				}
				
				m3u8Content = fetchBytes(variantUrl, readSize);
				this.m3u8Url = variantUrl;
				
				keyUrl = findKeyUrl();
				if (keyUrl == null || keyUrl.length() == 0) {
					// The variant has no key, so the method returns with keyUrl and the parsed
					// fields left as they were.
					return;
				}

				this.keyUrl = keyUrl;
				this.parseKeyFile();
				
			}
		}
		else {

			this.keyUrl = keyUrl;
			this.parseKeyFile();
			
		}
		
	}
		
	/**
	 * <p>Reads the local M3U8 playlist, finds its key path (following the first
	 * variant playlist when the main playlist has none) and parses the key file.
	 */
	public void doExtractKeyPath(String m3u8FilePath) throws Ncg2Exception, IOException	{

		this.m3u8FilePath = m3u8FilePath;
	
		m3u8Content = this.readText(m3u8FilePath);
		
		int extMatcherIndex = m3u8Content.indexOf("#EXTM3U");
		if (extMatcherIndex == -1) throw new IOException("Invalid M3U8 Content.");
		
		String keyPath = findKeyPathInContent();
		if (keyPath == null || keyPath.length() == 0) {
			
			String variantUrl = findVariantUrl();
			if (variantUrl != null && variantUrl.length() > 0) {
				
				// Adding 1 keeps the slash. With no slash, the index becomes 0 and the directory
				// is empty.
				int lastSlashIndex = m3u8FilePath.lastIndexOf("/") + 1;
				String m3u8LocalFilePath = m3u8FilePath.substring(0, lastSlashIndex );
				
				if(!variantUrl.startsWith(m3u8LocalFilePath)) {
					variantUrl = m3u8LocalFilePath + variantUrl;
				}
				
				// The variant must resolve inside the playlist's folder before it is read.
				if (!isInsideFolder(m3u8LocalFilePath, variantUrl)) throw new IOException("Invalid M3U8 Content.");
				
				m3u8Content = this.readText(variantUrl);
				
				// Key paths in the variant are relative to the variant's own folder.
				this.m3u8FilePath = variantUrl;
				try {
					keyPath = findKeyPathInContent();
				} finally {
					this.m3u8FilePath = m3u8FilePath;
				}
				if (keyPath == null || keyPath.length() == 0) {
					return;
				}
				
				this.keyPath = keyPath;
				this.parseKeyFile();
				
			}
		}
		else {
			
			this.keyPath = keyPath;
			this.parseKeyFile();
			
		}
	}
	
	public String getCID() {
		return cid;
	}
	
	public String getKeyPath() {
		return keyPath;
	}

	public String getKeyURL() {
		return keyUrl;
	}

	public String getSiteID() {
		return siteId;
	}

	public boolean isNcgContent() {
		return ncgContent;
	}
		
	/**
	 * <p>Writes local copies of the master playlist and of its variant playlists
	 * with the key URI replaced by newLocalUri, and returns the path of the new
	 * master playlist, or null when it could not be written.
	 */
	public String replaceLocalM3U8(String newLocalUri) throws Ncg2Exception {
		
		// Collects the rewritten master playlist. Each variant URI line is replaced by the name of
		// its rewritten copy.
		StringBuilder playlist = new StringBuilder();

		// m3u8FilePath is set only by doExtractKeyPath, so that method must run first.
		int pos = m3u8FilePath.lastIndexOf("/");
		String m3u8LocalFilePath = null;

		if (pos != -1) {
			m3u8LocalFilePath = m3u8FilePath.substring(0, pos + 1);
		}

		try {

			m3u8Content = readText(m3u8FilePath);

			int searchStart = 0;
			int variantIndex = 0;
			do {
				variantIndex = m3u8Content.indexOf("#EXT-X-STREAM-INF",  searchStart);

				if (variantIndex != -1) {

					int streamTagEnd = m3u8Content.indexOf("\n", variantIndex);
					if (streamTagEnd == -1) throw new Ncg2Exception("Invalid M3U8 Content.");

					streamTagEnd++; 											//skip the line break of the tag line
					int lineBreakPos = m3u8Content.indexOf("\n", streamTagEnd);	//find line-break position
					if (lineBreakPos == -1) throw new Ncg2Exception("Invalid M3U8 Content.");
					
					// Copies the text from the end of the previous variant URI up to and including
					// the tag line.
					playlist.append(m3u8Content.substring(searchStart, streamTagEnd));

					String m3u8Name = m3u8Content.substring(streamTagEnd, lineBreakPos);
					String m3u8Path = m3u8LocalFilePath + m3u8Name;
					
					if (!isInsideFolder(m3u8LocalFilePath, m3u8Path)) throw new Ncg2Exception("Invalid M3U8 Content.");
					
					writeRewrittenPlaylist(m3u8Path, newLocalUri, "_local_ncg_hls_sub.m3u8");
					
					// If the name has no ".m3u8", l is -1 and the new name is just the suffix.
					int l = m3u8Name.lastIndexOf(".m3u8");
					playlist.append(m3u8Name.substring(0, l+1) + "_local_ncg_hls_sub.m3u8");

					// The next search starts at the end of this variant URI, so each variant is
					// processed once.
					searchStart = streamTagEnd + m3u8Name.length(); 

					Log.i("ncg", "Data :: "+playlist);

				}

			}
			while(variantIndex != -1);
			playlist.append(m3u8Content.substring(searchStart));

			pos = m3u8FilePath.lastIndexOf(".m3u8");
			if (pos != -1) 
			{
				pos++;			
				String tmp_path =  m3u8FilePath.substring(0, pos);

				writeText(playlist, tmp_path + "_local_ncg_hls.m3u8");

				return tmp_path + "_local_ncg_hls.m3u8";
			}
		}
		catch(IOException e) 
		{
			// An IOException ends in a null return. An Ncg2Exception still propagates to the
			// caller.
			e.printStackTrace();
		}
		
		return null;
	}
}
