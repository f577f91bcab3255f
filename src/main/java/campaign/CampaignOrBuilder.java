/*
 * Read-only view shared by Campaign and Campaign.Builder, so callers can read the id and payload
 * from either one without knowing whether it is built or still being changed.
 */
package campaign;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CampaignOrBuilder extends MessageLiteOrBuilder {

  /**
   * <code>string campaign_id = 1;</code>
   */
  String getCampaignId();
  /**
   * <code>string campaign_id = 1;</code>
   */
  com.google.protobuf.ByteString
      getCampaignIdBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>ExperimentPayload experiment_payload = 2;</code>
   */
   experiment.ExperimentPayload getExperimentPayload();
  /**
   * <code>ExperimentPayload experiment_payload = 2;</code>
   */
   boolean hasExperimentPayload();

  @Override
  boolean isInitialized();
}
