package com.alrania.reform.fill.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.reform.fill.manager.BizMeetingNoticeManager;
import com.alrania.reform.fill.model.BizMeetingNotice;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 会议通知事项 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/bizMeetingNotice/v1/")
public class BizMeetingNoticeController extends BaseController<BizMeetingNoticeManager, BizMeetingNotice> {

}
