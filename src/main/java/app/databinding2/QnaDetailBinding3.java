package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

/**
 * QnaDetailBinding3 - 1:1문의 상세 정보 바인딩 클래스입니다.
 */
public abstract class QnaDetailBinding3 extends ViewDataBinding {
  /** 닫기 버튼 */
  @NonNull
  public final ImageButton ibClose;

  /** 답변 섹션 레이아웃 */
  @NonNull
  public final LinearLayout liAnswer;

  /** 스크롤 뷰 */
  @NonNull
  public final NestedScrollView scrollview;

  /** 답변 타이틀 텍스트 */
  @NonNull
  public final TextView tvAnswer;

  /** 답변 날짜 텍스트 */
  @NonNull
  public final TextView tvAnswerDate;

  /** 답변 상세 텍스트 */
  @NonNull
  public final TextView tvAnswerDetail;

  /** 질문 타이틀 텍스트 */
  @NonNull
  public final TextView tvQuestion;

  /** 질문 날짜 텍스트 */
  @NonNull
  public final TextView tvQuestionDate;

  /** 질문 상세 텍스트 */
  @NonNull
  public final TextView tvQuestionDetail;

  /** 질문 내용 제목 텍스트 */
  @NonNull
  public final TextView tvQuestionTitle;

  /** 메인 타이틀 텍스트 */
  @NonNull
  public final TextView tvTitle;

  /** 버튼 클릭 리스너 */
  @Bindable
  protected View.OnClickListener clickListener;

  /** 답변 내용 */
  @Bindable
  protected String answerContent;

  /** 답변 날짜 */
  @Bindable
  protected String answerDate;

  /** 질문 내용 */
  @Bindable
  protected String askContent;

  /** 질문 날짜 */
  @Bindable
  protected String askDate;

  /** 질문 제목 */
  @Bindable
  protected String askSubject;

  /**
   * Eight TextView parameters follow one another, so the compiler catches no swap among them. The
   * order must match the assignments below.
   */
  protected QnaDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, LinearLayout liAnswer, NestedScrollView scrollview, TextView tvAnswer,
      TextView tvAnswerDate, TextView tvAnswerDetail, TextView tvQuestion, TextView tvQuestionDate,
      TextView tvQuestionDetail, TextView tvQuestionTitle, TextView tvTitle) {
    // The superclass is set up first. Each final view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.liAnswer = liAnswer;
    this.scrollview = scrollview;
    this.tvAnswer = tvAnswer;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAnswerDetail = tvAnswerDetail;
    this.tvQuestion = tvQuestion;
    this.tvQuestionDate = tvQuestionDate;
    this.tvQuestionDetail = tvQuestionDetail;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * 버튼 클릭 리스너를 설정합니다.
   * 
   * @param clickListener 클릭 이벤트 리스너
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * 버튼 클릭 리스너를 가져옵니다.
   * 
   * @return 클릭 이벤트 리스너
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * 답변 내용을 설정합니다.
   * 
   * @param answerContent 답변 내용
   */
  public abstract void setAnswerContent(@Nullable String answerContent);

  /**
   * 답변 내용을 가져옵니다.
   * 
   * @return 답변 내용
   */
  @Nullable
  public String getAnswerContent() {
    // Returns null until the field is assigned. The answer fields are independent of the question
    // fields, so one side can be set while the other stays null.
    return answerContent;
  }

  /**
   * 답변 날짜를 설정합니다.
   * 
   * @param answerDate 답변 날짜
   */
  public abstract void setAnswerDate(@Nullable String answerDate);

  /**
   * 답변 날짜를 가져옵니다.
   * 
   * @return 답변 날짜
   */
  @Nullable
  public String getAnswerDate() {
    // Dates are kept as plain String, and no format is parsed or checked here.
    return answerDate;
  }

  /**
   * 질문 내용을 설정합니다.
   * 
   * @param askContent 질문 내용
   */
  public abstract void setAskContent(@Nullable String askContent);

  /**
   * 질문 내용을 가져옵니다.
   * 
   * @return 질문 내용
   */
  @Nullable
  public String getAskContent() {
    return askContent;
  }

  /**
   * 질문 날짜를 설정합니다.
   * 
   * @param askDate 질문 날짜
   */
  public abstract void setAskDate(@Nullable String askDate);

  /**
   * 질문 날짜를 가져옵니다.
   * 
   * @return 질문 날짜
   */
  @Nullable
  public String getAskDate() {
    return askDate;
  }

  /**
   * 질문 제목을 설정합니다.
   * 
   * @param askSubject 질문 제목
   */
  public abstract void setAskSubject(@Nullable String askSubject);

  /**
   * 질문 제목을 가져옵니다.
   * 
   * @return 질문 제목
   */
  @Nullable
  public String getAskSubject() {
    return askSubject;
  }

  /**
   * 기본 설정으로 QnaDetailBinding3을 인플레이트합니다.
   * 
   * @param inflater LayoutInflater
   * @param container 상위 뷰 그룹, null일 수 있음
   * @param attachToParent 레이아웃이 부모 뷰에 연결될지 여부
   * @return 새로 생성된 QnaDetailBinding3 인스턴스
   */
  @NonNull
  public static QnaDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
      // With a non-null container and attachToParent false, the container only supplies layout
      // params and the view is not added to it.
      return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 기본 설정으로 QnaDetailBinding3을 인플레이트합니다.
   * 
   * @param inflater LayoutInflater
   * @return 새로 생성된 QnaDetailBinding3 인스턴스
   */
  @NonNull
  public static QnaDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
      // Uses the component registered with DataBindingUtil.setDefaultComponent, if any.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 이미 존재하는 뷰에 QnaDetailBinding3을 바인딩합니다.
   * 
   * @param view 바인딩할 뷰
   * @return 바인딩된 QnaDetailBinding3 인스턴스
   */
  public static QnaDetailBinding3 bind(@NonNull View view) {
      // The view must be the root of R.layout.activity_qna_detail.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: 명시적인 컴포넌트를 지정하여 QnaDetailBinding3을 바인딩합니다.
   * 
   * @param view 바인딩할 뷰
   * @param component 바인딩에 사용할 컴포넌트
   * @return 바인딩된 QnaDetailBinding3 인스턴스
   */
  @Deprecated
  public static QnaDetailBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.activity_qna_detail and casts the result to this class.
    return (QnaDetailBinding3)bind(component, view, R.layout.activity_qna_detail);
  }

  /**
   * Deprecated: 명시적인 컴포넌트를 지정하여 QnaDetailBinding3을 인플레이트합니다.
   * 
   * @param inflater LayoutInflater
   * @param container 상위 뷰 그룹, null일 수 있음
   * @param attachToParent 레이아웃이 부모 뷰에 연결될지 여부
   * @param component 바인딩에 사용할 컴포넌트
   * @return 새로 생성된 QnaDetailBinding3 인스턴스
   */
  @Deprecated
  @NonNull
  public static QnaDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated layout is added to the container.
    return ViewDataBinding.<QnaDetailBinding3>inflateInternal(inflater, R.layout.activity_qna_detail, container, attachToParent, component);
  }

  /**
   * Deprecated: 명시적인 컴포넌트를 지정하여 QnaDetailBinding3을 인플레이트합니다.
   * 
   * @param inflater LayoutInflater
   * @param component 바인딩에 사용할 컴포넌트
   * @return 새로 생성된 QnaDetailBinding3 인스턴스
   */
  @Deprecated
  @NonNull
  public static QnaDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ params are ignored until the view is
    // attached.
    return ViewDataBinding.<QnaDetailBinding3>inflateInternal(inflater, R.layout.activity_qna_detail, null, false, component);
  }
}
