/*
 * Lazily builds one process-wide AmazonS3Client and returns that same instance on later calls. The
 * client uses credentials and region from the config.properties asset, HTTPS, and a fixed
 * endpoint.
 */
package app.support;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.IOException;
import java.security.Security;

public final class S3ClientHolder {

    /**
     * Shared by all callers. It stays null if reading the credentials fails, so the next call
     * tries again.
     */
    public static AmazonS3Client s3Client = null;

    public static TransferUtility transferUtility;

    public static AmazonS3Client getS3Client(Context context){

        if (s3Client == null){
            // Creates the SDK's network-loss handler singleton, which transfer operations expect
            // to exist.
            TransferNetworkLossHandler.getInstance(context);
            try{
                String accessKey = AppUtils.readConfigProperty("DEUG_1",context);

                String secretKey = AppUtils.readConfigProperty("DEUG_2",context);

                BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey,secretKey);

                ClientConfiguration configuration = new ClientConfiguration();

                configuration.setProtocol(Protocol.HTTPS);

                s3Client = new AmazonS3Client(credentials,configuration);

                // Sets the JVM-wide DNS cache lifetime to 60 seconds. This affects every lookup in
                // the process, not only S3.
                Security.setProperty("networkaddress.cache.ttl" , "60");

                    s3Client.setEndpoint("https://media-storage.example/");

                String myRegion = AppUtils.readConfigProperty("MY_REGION",context);

                s3Client.setRegion(Region.getRegion(myRegion));


            }catch (IOException e){
                e.printStackTrace();
            }


        }
        return s3Client;
    }



}
